package unnamed;

/**
 * The accessors of ColorFile's stored fields. ColorFile keeps them in its own fields; its proxy,
 * SelectorRealmProxy, reads and writes them in its row of the "Selector" table.
 */
public interface SelectorRealmProxyInterface {
    /**
     * ColorFile and SelectorRealmProxy both implement every accessor here, so adding or renaming
     * one means changing both.
     */
    int getMId();

    void setMId(int value);

    int getMColor();

    void setMColor(int value);

    int getMKeyMap();

    void setMKeyMap(int value);

    String getMFileName();

    void setMFileName(String value);

    /**
     * These names follow the stored fields as they stand and are kept exactly as spelt.
     */
    boolean getIsGradiant();

    void setIsGradiant(boolean value);

    String getMGradiantType();

    void setMGradiantType(String value);

    int getMGradiantColor1();

    void setMGradiantColor1(int value);

    int getMGradiantColor2();

    void setMGradiantColor2(int value);
}
