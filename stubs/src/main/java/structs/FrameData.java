// Stand-in for the engine's FrameData: both characters and the time left in one frame.
package structs;

public class FrameData {
    private final CharacterData p1, p2;
    private final int remainingTimeMilliseconds;
    private final boolean emptyFlag;

    /** An empty frame, as the engine hands on before the fight starts: no characters, a whole round's time left. */
    public FrameData() {
        this(null, null, 60000, true);
    }

    public FrameData(CharacterData p1, CharacterData p2, int remainingTimeMilliseconds) {
        this(p1, p2, remainingTimeMilliseconds, false);
    }

    private FrameData(CharacterData p1, CharacterData p2, int remainingTimeMilliseconds, boolean emptyFlag) {
        this.p1 = p1;
        this.p2 = p2;
        this.remainingTimeMilliseconds = remainingTimeMilliseconds;
        this.emptyFlag = emptyFlag;
    }

    public CharacterData getP1() {
        return p1;
    }

    public CharacterData getP2() {
        return p2;
    }

    public boolean getEmptyFlag() {
        return emptyFlag;
    }

    public int getRemainingTimeMilliseconds() {
        return remainingTimeMilliseconds;
    }
}
