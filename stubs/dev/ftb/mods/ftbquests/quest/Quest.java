// Stand-in for FTB Quests' Quest.
package dev.ftb.mods.ftbquests.quest;

public class Quest {}
