/*
 * FTB Quests task subclass that holds only an id and a quest, and reports the library's CUSTOM
 * task type rather than one of its own.
 */
package org.torsarel.ftb_x_bountiful.ftb_quests;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.Task;
import dev.ftb.mods.ftbquests.quest.task.TaskType;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;

public class BountifulTask extends Task {
    public BountifulTask(long id, Quest quest) {
        super(id, quest);
    }

    @Override
    public TaskType getType() {
        return TaskTypes.CUSTOM;
    }
}
