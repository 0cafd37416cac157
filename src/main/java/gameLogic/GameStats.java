/*
 * Holds static counters for destroyed enemy ships, destroyed friendly ships and enemy ships still
 * in play. destroyShip in GameLogick updates them through the setters, and cleanStats sets all
 * three back to 0. The values are shared by all code in the program and carry over until
 * cleanStats runs.
 */
package gameLogic;

public class GameStats {
    private static int destroyedEnemyShips = 0;
    private static int destroyedFriendlyShips = 0;
    private static int enemyShipsInGame = 0;  // number counter of all foregin ships in game.

    public static  int getDestroyedEnemyShips() {
        return destroyedEnemyShips;
    }

    public static void setDestroyedEnemyShips(int destroyedEnemyShips) {
        GameStats.destroyedEnemyShips = destroyedEnemyShips;
    }

    public static int getDestroyedFriendlyShips() {
        return destroyedFriendlyShips;
    }

    public static void setDestroyedFriendlyShips(int destroyedFriendlyShips) {
        GameStats.destroyedFriendlyShips = destroyedFriendlyShips;
    }

    public static int getEnemyShipsInGame() {
        return enemyShipsInGame;
    }

    public static void setEnemyShipsInGame(int shipsInGame) {
        enemyShipsInGame = shipsInGame;
    }
    
   public static void cleanStats(){
       destroyedEnemyShips = 0;
        destroyedFriendlyShips = 0;
        enemyShipsInGame = 0;
    }
    
}
