package com.pelrirex.checkout.ui;

import java.util.ArrayList;

public class Invoker {
    /**
     * Commands are kept in the order they were added; nothing is ever removed, so the list grows
     * for the lifetime of the invoker.
     */
    public final ArrayList<ICommand> history = new ArrayList<ICommand>();

    /**
     * This static method runs the <c>execute</c> method
     * of the given command instance.
     * @param  cmd <c>ICommand</c> object to run
     * */
    public static void run(ICommand cmd) {
        cmd.execute();
    }

    /**
     * This instance method adds a command into
     * the invoker history.
     * @param  cmd <c>ICommand</c> object to add to history
     * */
    public void add(ICommand cmd) {
        this.history.add(cmd);
    }

    /**
     * This instance method runs all the history
     * commands in order from oldest to newest.
     * */
    public void runAll() {
        // Iterating the live list means a command that adds to this history while running will
        // throw ConcurrentModificationException.
        for (ICommand cmd : this.history) {
            cmd.execute();
        }
    }

    /**
     * This method stores a given command in the
     * history and then runs it.
     * @param  cmd <c>ICommand</c> object to run & store
     * */
    public void runAndStore(ICommand cmd)
    {
        // The command is recorded before it runs, so it stays in history even if execute throws.
        history.add(cmd);
        cmd.execute();
    }
}
