// Stand-in for FTB Quests' task types.
package dev.ftb.mods.ftbquests.quest.task;

public class TaskTypes {
    public static final TaskType CUSTOM = new TaskType();
}
