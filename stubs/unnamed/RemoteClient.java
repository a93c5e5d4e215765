// Stand-in for the remote client whose connection and failure listeners an AdConfigHolder takes.
package unnamed;

public final class RemoteClient {
    public interface ConnectionListener {
    }

    public interface FailureListener {
    }
}
