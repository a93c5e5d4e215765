// Stand-in for AppBrain's server answer to an app event: a non-empty answer, with nothing in it.
package unnamed;

public final class ApiResponse {
}
