package unnamed;

/**
 * A slot for a colour of the user's own, at its one-based position.
 */
public class CustomColor extends RealmObject {
    /**
     * Slots are only counted, by getCustomColorCount.
     */
    public int mType;
    public int mPosition;

    public void setType(int type) {
        mType = type;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
