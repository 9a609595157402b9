// Stand-in for the engine's CharacterData: one character's state in a frame.
package structs;

public class CharacterData {
    public int x, hp, energy;
    private final int maxHp;

    public CharacterData(int x, int hp, int energy) {
        this.x = x;
        this.hp = hp;
        this.energy = energy;
        this.maxHp = hp;
    }

    public CharacterData(CharacterData other) {
        this(other.x, other.maxHp, other.energy);
        this.hp = other.hp;
    }

    public int getMaxHp() {
        return maxHp;
    }
}
