package unnamed;

/**
 * One colouring page of the catalogue, as the catalogue server lists it (Gson fills the fields by
 * name) and as it is stored: its name, the page's file name, the thumbnail's image name, its tag
 * (the category), whether it is locked ("true" or "false"), whether it is in progress, where the
 * coloured picture was last saved, and how many regions the page has.
 */
public class ColorProject extends RealmObject {
    public String mName;
    /**
     * This is the key findProject looks up, and the name the page file is downloaded and stored
     * under.
     */
    public String mFileName;
    public String mImageName;
    public String mTag;
    /**
     * This is a string, not a boolean: the grid shows the lock only for exactly "true".
     */
    public String mLocked;
    /**
     * MainActivity sets this, with mSavedPath, each time the colouring screen pauses with a saved
     * picture.
     */
    public boolean mInProgress;
    public String mSavedPath;
    public int mPathCount;

    public String getName() {
        return mName;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getImageName() {
        return mImageName;
    }

    public String getLocked() {
        return mLocked;
    }

    public void setLocked(String locked) {
        mLocked = locked;
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    public void setInProgress(boolean inProgress) {
        mInProgress = inProgress;
    }

    public String getSavedPath() {
        return mSavedPath;
    }

    public void setSavedPath(String savedPath) {
        mSavedPath = savedPath;
    }

    public int getPathCount() {
        return mPathCount;
    }

    public void setPathCount(int pathCount) {
        mPathCount = pathCount;
    }
}
