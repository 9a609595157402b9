// Stand-in for the engine's GameData: the two characters, their motions and the simulator.
package structs;

import enumerate.Action;
import simulator.Simulator;

public class GameData {
    private final String playerOneCharacterName, playerTwoCharacterName;
    private final Simulator simulator = new Simulator();

    public GameData(String playerOneCharacterName, String playerTwoCharacterName) {
        this.playerOneCharacterName = playerOneCharacterName;
        this.playerTwoCharacterName = playerTwoCharacterName;
    }

    public String getPlayerOneCharacterName() {
        return playerOneCharacterName;
    }

    public String getPlayerTwoCharacterName() {
        return playerTwoCharacterName;
    }

    /** Every character here has every action. */
    public Action[] getPlayerOneMotion() {
        return Action.values();
    }

    public Action[] getPlayerTwoMotion() {
        return Action.values();
    }

    public Simulator getSimulator() {
        return simulator;
    }
}
