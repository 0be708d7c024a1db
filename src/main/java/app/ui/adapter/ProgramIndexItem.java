/*
 * Pairs a task number with its program for one grid cell; taskIndex and index always hold the same
 * value.
 */
package app.ui.adapter;

import app.selfimprovement.SelfImpProgram;

import org.jetbrains.annotations.NotNull;

public final class ProgramIndexItem {

    public final int taskIndex;
    public final int index;

    public final SelfImpProgram program;

    public ProgramIndexItem(int taskIndex, @NotNull SelfImpProgram program) {
        this.taskIndex = taskIndex;
        this.index = taskIndex;
        this.program = program;
    }
}
