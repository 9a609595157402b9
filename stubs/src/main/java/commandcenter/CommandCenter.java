// Stand-in for the engine's CommandCenter: turns a command into the keys of its frames, one Key a frame.
package commandcenter;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import structs.CharacterData;
import structs.FrameData;
import structs.Key;

public class CommandCenter {
    /** Moves of their own, one step a '_': D, U, F, B are down, up, forward, back; an empty step holds nothing. */
    private static final Map<String, String> MOVES = Map.of("STAND", "", "FORWARD_WALK", "F", "DASH", "F__F",
            "JUMP", "U", "FOR_JUMP", "UF", "BACK_JUMP", "UB", "STAND_GUARD", "B", "AIR_GUARD", "B",
            "CROUCH_GUARD", "DB");

    private final Deque<Key> skillKeys = new ArrayDeque<>();
    private FrameData frameData;
    private boolean playerNumber;

    public void setFrameData(FrameData frameData, boolean playerNumber) {
        this.frameData = frameData;
        this.playerNumber = playerNumber;
    }

    private CharacterData me() {
        return playerNumber ? frameData.getP1() : frameData.getP2();
    }

    private CharacterData opponent() {
        return playerNumber ? frameData.getP2() : frameData.getP1();
    }

    public int getDistanceX() {
        return Math.abs(frameData.getP1().x - frameData.getP2().x);
    }

    public int getMyX() {
        return me().x;
    }

    public int getMyEnergy() {
        return me().energy;
    }

    public boolean getSkillFlag() {
        return !skillKeys.isEmpty();
    }

    public Key getSkillKey() {
        Key key = skillKeys.poll();
        return key == null ? new Key() : key;
    }

    public void skillCancel() {
        skillKeys.clear();
    }

    /** Queues the keys of a command: space-separated action names or lone buttons, such as "FOR_JUMP B". */
    public void commandCall(String command) {
        boolean right = me().x <= opponent().x;
        for (String name : command.split(" ")) {
            String move = MOVES.get(name);
            if (move != null) {
                for (String step : move.split("_", -1)) {
                    skillKeys.add(key(step, right));
                }
                continue;
            }
            String hold = "";
            if (name.startsWith("STAND_") || name.startsWith("AIR_")) {
                name = name.substring(name.indexOf('_') + 1);
            } else if (name.startsWith("CROUCH_") || name.startsWith("THROW_")) {
                hold = name.startsWith("CROUCH_") ? "D" : "F";
                name = name.substring(name.indexOf('_') + 1);
            }
            String[] parts = name.split("_");
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                int button = i == parts.length - 1 ? "ABC".indexOf(part.charAt(part.length() - 1)) : -1;
                Key key = key(hold + (button < 0 ? part : part.substring(0, part.length() - 1)), right);
                key.A = button == 0;
                key.B = button == 1;
                key.C = button == 2;
                skillKeys.add(key);
            }
        }
    }

    /** One step's directions, forward being right when the opponent stands to the right. */
    private static Key key(String directions, boolean right) {
        Key key = new Key();
        key.D = directions.contains("D");
        key.U = directions.contains("U");
        key.R = directions.contains(right ? "F" : "B");
        key.L = directions.contains(right ? "B" : "F");
        return key;
    }
}
