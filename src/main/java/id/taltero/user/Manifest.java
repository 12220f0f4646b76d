/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package id.taltero.user;

public final class Manifest {
  public final static class permission {
    public static final String C2D_MESSAGE = "id.taltero.user.permission.C2D_MESSAGE";
  }
}
