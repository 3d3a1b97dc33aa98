package drarano.studio.fakecall;

/**
 * Exposes the C2D_MESSAGE permission name as a constant for code references.
 */
public final class Manifest {
  public final static class permission {
    public final static String C2D_MESSAGE = "drarano.studio.fakecall.permission.C2D_MESSAGE";
  }
}
