package unnamed;

/**
 * The stored colour of one region of a page: a flat colour, or a linear or radial gradient between
 * two colours. mId is the primary key. Found through Realm, it is a SelectorRealmProxy, whose
 * accessors work on its row, so the public accessors below go through the getM/setM ones.
 */
public class ColorFile extends RealmObject implements SelectorRealmProxyInterface {
    /**
     * This is the primary key; getColorFiles sorts by it.
     */
    public int mId;
    public int mColor;
    /**
     * This holds the value given to setStatus.
     */
    public int mKeyMap;
    /**
     * This ties the region to its page. getColorFiles queries this field by name, so renaming it
     * means changing the queries too.
     */
    public String mFileName;
    /**
     * The stored field names keep the "Gradiant" spelling while the public accessors say
     * "Gradient"; queries by field name must use the stored spelling.
     */
    public boolean isGradiant;
    public String mGradiantType;
    public int mGradiantColor1;
    public int mGradiantColor2;

    public ColorFile() {
        // A proxy takes its realm and row before its own constructor body runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).initRealmProxy();
        }
    }

    public void setId(int id) {
        setMId(id);
    }

    public void setFileName(String fileName) {
        setMFileName(fileName);
    }

    public void setStatus(int status) {
        setMKeyMap(status);
    }

    public int getColor() {
        return getMColor();
    }

    public void setColor(int color) {
        setMColor(color);
    }

    public boolean isGradient() {
        return getIsGradiant();
    }

    public void setGradient(boolean gradient) {
        setIsGradiant(gradient);
    }

    public String getGradientType() {
        return getMGradiantType();
    }

    public void setGradientType(String gradientType) {
        setMGradiantType(gradientType);
    }

    public int getStartColor() {
        return getMGradiantColor1();
    }

    public void setStartColor(int startColor) {
        setMGradiantColor1(startColor);
    }

    public int getEndColor() {
        return getMGradiantColor2();
    }

    public void setEndColor(int endColor) {
        setMGradiantColor2(endColor);
    }

    /**
     * Only these overrides touch the fields, and a proxy overrides them to reach its row, so any
     * new accessor must call them rather than read the fields.
     */
    @Override
    public int getMId() {
        return mId;
    }

    @Override
    public void setMId(int value) {
        mId = value;
    }

    @Override
    public int getMColor() {
        return mColor;
    }

    @Override
    public void setMColor(int value) {
        mColor = value;
    }

    @Override
    public int getMKeyMap() {
        return mKeyMap;
    }

    @Override
    public void setMKeyMap(int value) {
        mKeyMap = value;
    }

    @Override
    public String getMFileName() {
        return mFileName;
    }

    @Override
    public void setMFileName(String value) {
        mFileName = value;
    }

    @Override
    public boolean getIsGradiant() {
        return isGradiant;
    }

    @Override
    public void setIsGradiant(boolean value) {
        isGradiant = value;
    }

    @Override
    public String getMGradiantType() {
        return mGradiantType;
    }

    @Override
    public void setMGradiantType(String value) {
        mGradiantType = value;
    }

    @Override
    public int getMGradiantColor1() {
        return mGradiantColor1;
    }

    @Override
    public void setMGradiantColor1(int value) {
        mGradiantColor1 = value;
    }

    @Override
    public int getMGradiantColor2() {
        return mGradiantColor2;
    }

    @Override
    public void setMGradiantColor2(int value) {
        mGradiantColor2 = value;
    }
}
