// Stand-in for Forge's Event: plain, for running the mod outside the game.
package net.minecraftforge.eventbus.api;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean c) { this.canceled = c; }
    public Result getResult() { return result; }
    public void setResult(Result r) { this.result = r; }
}
