// Stand-in for the engine's game loop: loads two AIs by class name and plays them frame by frame.
import gameInterface.AIInterface;
import structs.CharacterData;
import structs.FrameData;
import structs.GameData;
import structs.Key;

public class Fight {
    public static void main(String[] args) {
        AIInterface[] ais = new AIInterface[2];
        String[][] players = new String[2][];
        CharacterData[] characters = new CharacterData[2];
        int frames;
        try {
            if (args.length < 2 || args.length > 3) {
                throw new IllegalArgumentException();
            }
            for (int i = 0; i < 2; i++) {
                players[i] = args[i].split(":");
                if (players[i].length != 5) {
                    throw new IllegalArgumentException();
                }
                characters[i] = new CharacterData(Integer.parseInt(players[i][2]), Integer.parseInt(players[i][3]),
                        Integer.parseInt(players[i][4]));
                ais[i] = (AIInterface) Class.forName(players[i][0]).getDeclaredConstructor().newInstance();
            }
            frames = args.length == 3 ? Integer.parseInt(args[2]) : 60;
        } catch (Exception e) {
            System.err.println("usage: Fight AIClass:CHARACTER:x:hp:energy AIClass:CHARACTER:x:hp:energy [frames]");
            System.exit(2);
            return;
        }
        for (int i = 0; i < 2; i++) {
            System.out.println("P" + (i + 1) + ": " + players[i][0] + " asks for " + ais[i].getCharacter()
                    + ", plays " + players[i][1]);
        }
        GameData gameData = new GameData(players[0][1], players[1][1]);
        ais[0].initialize(gameData, true);
        ais[1].initialize(gameData, false);
        FrameData frame = new FrameData(characters[0], characters[1], 60000);
        for (int n = 1; n <= frames; n++) {
            String[] keys = new String[2];
            for (int i = 0; i < 2; i++) {
                ais[i].getInformation(frame);
                ais[i].processing();
                keys[i] = keys(ais[i].input());
            }
            System.out.println("frame " + n + ": P1 " + keys[0] + " | P2 " + keys[1]);
            frame = gameData.getSimulator().simulate(frame, true, null, null, 1);
        }
        ais[0].close();
        ais[1].close();
    }

    /** The pressed keys in the order A B C U D L R, or "-" when none. */
    public static String keys(Key key) {
        String keys = (key.A ? " A" : "") + (key.B ? " B" : "") + (key.C ? " C" : "") + (key.U ? " U" : "")
                + (key.D ? " D" : "") + (key.L ? " L" : "") + (key.R ? " R" : "");
        return keys.isEmpty() ? "-" : keys.substring(1);
    }
}
