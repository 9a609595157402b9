// Stand-in for the engine's Simulator: nobody moves; time runs, and attacks in reach take hp.
package simulator;

import enumerate.Action;
import java.util.Deque;
import structs.CharacterData;
import structs.FrameData;

public class Simulator {
    /** Returns the frame after the given number of frames; the given frame stays as it was. */
    public FrameData simulate(FrameData frameData, boolean playerNumber, Deque<Action> myAct, Deque<Action> oppAct,
            int frames) {
        CharacterData p1 = new CharacterData(frameData.getP1());
        CharacterData p2 = new CharacterData(frameData.getP2());
        boolean inReach = Math.abs(p1.x - p2.x) <= 150;
        hit(myAct, playerNumber ? p2 : p1, inReach);
        hit(oppAct, playerNumber ? p1 : p2, inReach);
        return new FrameData(p1, p2, frameData.getRemainingTimeMilliseconds() - frames * 1000 / 60);
    }

    /** An attack ends in button A, B or C after its last '_' and takes 5, 10 or 20 hp; a D_DF one reaches anywhere. */
    private static void hit(Deque<Action> actions, CharacterData target, boolean inReach) {
        if (actions == null) {
            return;
        }
        for (Action action : actions) {
            String name = action.name();
            int button = "ABC".indexOf(name.charAt(name.length() - 1));
            if (button >= 0 && name.contains("_") && (inReach || name.contains("D_DF"))) {
                target.hp -= 5 << button;
            }
        }
    }
}
