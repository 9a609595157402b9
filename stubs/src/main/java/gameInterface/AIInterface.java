// Stand-in for the engine's AIInterface: what the engine calls on an AI.
package gameInterface;

import structs.FrameData;
import structs.GameData;
import structs.Key;

public interface AIInterface {
    /** playerNumber: true = player one. */
    int initialize(GameData gameData, boolean playerNumber);

    void getInformation(FrameData frameData);

    void processing();

    Key input();

    void close();

    String getCharacter();
}
