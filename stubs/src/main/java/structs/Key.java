// Stand-in for the engine's Key: the buttons A B C and the directions U D L R held in one frame.
package structs;

public class Key {
    public boolean A, B, C, U, D, L, R;

    public void empty() {
        A = B = C = U = D = L = R = false;
    }
}
