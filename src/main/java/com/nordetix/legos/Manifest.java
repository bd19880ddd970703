package com.nordetix.legos;

/**
 * Wrapper class for the Manifest of this module.
 */
public final class Manifest {
  /**
   * Wrapper class for permissions in the Manifest of this module.
   */
  public static final class permission {
    /**
     * The permission prefix differs from this Java package. The string must equal the one declared
     * in the manifest.
     */
    public static final String C2D_MESSAGE = "com.powerapps2.fotosgrid.permission.C2D_MESSAGE";
  }
}
