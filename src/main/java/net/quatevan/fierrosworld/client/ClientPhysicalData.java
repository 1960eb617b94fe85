/*
 * Holds a static pair of physical value and maximum shared process-wide. Both start at 0, and each
 * setter overwrites one field without checking it against the other.
 */
package net.quatevan.fierrosworld.client;

public class ClientPhysicalData {
    private static int playerPhysical;
    private static int playerMaxPhysical;

    public static void setPlayerPhysical(int physical) {
        ClientPhysicalData.playerPhysical = physical;
    }

    public static int getPlayerPhysical() {
        return playerPhysical;
    }

    public static void setPlayerMaxPhysical(int maxPhysical) {
        ClientPhysicalData.playerMaxPhysical = maxPhysical;
    }

    public static int getPlayerMaxPhysical() {
        return playerMaxPhysical;
    }
}
