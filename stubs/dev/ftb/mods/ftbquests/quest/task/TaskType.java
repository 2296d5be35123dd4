// Stand-in for FTB Quests' TaskType.
package dev.ftb.mods.ftbquests.quest.task;

public class TaskType {}
