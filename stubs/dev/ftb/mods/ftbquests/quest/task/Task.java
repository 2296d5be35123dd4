// Stand-in for FTB Quests' Task.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;

public abstract class Task {
    public Task(long id, Quest quest) {}

    public abstract TaskType getType();
}
