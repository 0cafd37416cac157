/*
 * Calls GameLogick and GameMoves directly on ships held in a plain list and pane, checking damage,
 * destruction, weapon ranges, enemy fire sectors, movement with the camera and enemy reloading.
 * Each test starts from cleared GameStats, and add() registers a ship in the list, the pane and
 * the enemy count the way the rules expect. Numbers asserted below follow from a player ship whose
 * hull is 1000, crew 500 and position (500, 500).
 */
package gameLogic;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.scene.layout.Pane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ship.AtackShip;
import ship.BattleShip;
import ship.CargoShip;
import ship.ForeginShip;
import ship.MySpaceShip;
import ship.RocketShip;

// the game rules of GameLogick, GameMoves and the ships' action, without the window
public class GameRulesTest {

    /**
     * The list and pane that weapon calls search and remove destroyed ships from; the pane only
     * holds ship pictures.
     */
    private final List<ForeginShip> ships = new ArrayList<>();
    private final Pane pane = new Pane();
    /**
     * Distances in the range tests are measured from this ship's (500, 500).
     */
    private final MySpaceShip myShip = new MySpaceShip(1000, 500, 9, 15, 0, 500, 500);

    /**
     * Ship pictures are JavaFX nodes, so the toolkit is started once; the exception only means
     * another class in the same JVM has already started it.
     */
    @BeforeAll
    static void startFx() {
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
        }
    }

    @BeforeEach
    void cleanStats() {
        GameStats.cleanStats();
    }

    private <T extends ForeginShip> T add(T ship) {
        ships.add(ship);
        pane.getChildren().add(ship.getPicture());
        GameStats.setEnemyShipsInGame(GameStats.getEnemyShipsInGame() + 1);
        return ship;
    }

    /**
     * A BattleShip starts with 1500 shields and 3500 hull. 1000 leaves 500 shields. Then 2000
     * clears those 500 and takes 1500 from the hull (3500 to 2000). 1999 leaves hull 1 with the
     * ship still listed, and the last 1 destroys it, removing it from list and pane. Destroying a
     * CargoShip with 1500 counts as a friendly loss.
     */
    @Test
    void weponFireHitsShieldsFirstAndDestroysTheShip() {
        BattleShip enemy = add(new BattleShip(false, 0, 0));
        CargoShip cargo = add(new CargoShip(false, 0, 0));
        GameLogick.weponFire(enemy, 1000, ships, pane);
        assertEquals(500, enemy.getShields());
        assertEquals(3500, enemy.getShipsHull());
        GameLogick.weponFire(enemy, 2000, ships, pane);
        assertEquals(0, enemy.getShields());
        assertEquals(2000, enemy.getShipsHull());
        GameLogick.weponFire(enemy, 1999, ships, pane);
        assertEquals(1, enemy.getShipsHull());
        assertTrue(ships.contains(enemy));
        GameLogick.weponFire(enemy, 1, ships, pane);
        assertFalse(enemy.isLive());
        assertFalse(ships.contains(enemy));
        assertFalse(pane.getChildren().contains(enemy.getPicture()));
        assertEquals(1, GameStats.getDestroyedEnemyShips());
        assertEquals(0, GameStats.getDestroyedFriendlyShips());
        GameLogick.weponFire(cargo, 1500, ships, pane);
        assertTrue(ships.isEmpty());
        assertEquals(1, GameStats.getDestroyedFriendlyShips());
        assertEquals(1, GameStats.getDestroyedEnemyShips());
    }

    /**
     * Each row is a heading and its unit step: 0 goes +y, 90 +x, 180 -y, -90 -x. Only the ship 300
     * ahead and 15 off the line takes the 1000 hit. The one 600 ahead is farther, the one 30 off
     * is outside the lane, and the one 100 behind is in the wrong direction. A ship at 1001 ahead,
     * (500, 1501), is out of range.
     */
    @Test
    void torpedoHitsOnlyTheNearestShipInTheHeadingsLaneWithin1000() {
        int[][] lanes = {{0, 0, 1}, {90, 1, 0}, {180, 0, -1}, {-90, -1, 0}};
        for (int[] lane : lanes) {
            ships.clear();
            int dx = lane[1], dy = lane[2];
            BattleShip near = add(new BattleShip(false, 500 + 300 * dx + 15 * dy, 500 + 300 * dy + 15 * dx));
            BattleShip far = add(new BattleShip(false, 500 + 600 * dx, 500 + 600 * dy));
            BattleShip aside = add(new BattleShip(false, 500 + 200 * dx + 30 * dy, 500 + 200 * dy + 30 * dx));
            BattleShip behind = add(new BattleShip(false, 500 - 100 * dx, 500 - 100 * dy));
            GameLogick.torpedoFire(lane[0], ships, myShip, pane);
            assertEquals(500, near.getShields(), "heading " + lane[0]);
            for (BattleShip missed : List.of(far, aside, behind)) {
                assertEquals(1500, missed.getShields(), "heading " + lane[0]);
            }
        }
        ships.clear();
        BattleShip beyond = add(new BattleShip(false, 500, 1501));
        GameLogick.torpedoFire(0, ships, myShip, pane);
        assertEquals(1500, beyond.getShields());
    }

    /**
     * From (500, 500), (800, 800) lies about 424 away and loses 3000 (all 1500 shields, hull 3500
     * to 2000). The cargo ship at 300 is destroyed, and (900, 900) at about 566 is untouched.
     */
    @Test
    void fightersHitEveryShipWithin500() {
        BattleShip near = add(new BattleShip(false, 800, 800));
        CargoShip cargo = add(new CargoShip(false, 200, 500));
        BattleShip far = add(new BattleShip(false, 900, 900));
        GameLogick.launchFighters(ships, myShip, pane);
        assertEquals(2000, near.getShipsHull());
        assertFalse(ships.contains(cargo));
        assertEquals(1500, far.getShields());
        assertEquals(3500, far.getShipsHull());
    }

    /**
     * The asserted angles are relative to the player's heading, with a tolerance of 0.5.
     */
    @Test
    void enemyFireHitsTheShieldOfTheAnglesSector() {
        assertEquals(0, GameLogick.angleOfFire(myShip, new BattleShip(false, 500, 900), 0), 0.5);
        assertEquals(45, GameLogick.angleOfFire(myShip, new BattleShip(false, 900, 900), 0), 0.5);
        assertEquals(90, GameLogick.angleOfFire(myShip, new BattleShip(false, 900, 500), 0), 0.5);
        assertEquals(180, GameLogick.angleOfFire(myShip, new BattleShip(false, 100, 500), 90), 0.5);
        assertEquals(90, GameLogick.angleOfFire(myShip, new BattleShip(false, 500, 100), -90), 0.5);
        assertEquals(0, GameLogick.angleOfFire(myShip, new BattleShip(false, 500, 100), 180), 0.5);
        // front shield 50 %, center 20 %, back 0 %; full crew power keeps the crew
        assertFalse(GameLogick.demageMyShip(myShip, 100, 45, 50, 20, 0, 100));
        assertEquals(950, myShip.getShipsHull());
        assertFalse(GameLogick.demageMyShip(myShip, 100, 90, 50, 20, 0, 100));
        assertEquals(870, myShip.getShipsHull());
        assertFalse(GameLogick.demageMyShip(myShip, 100, 150, 50, 20, 100, 0));
        assertEquals(870, myShip.getShipsHull());
        assertEquals(500, myShip.getCrue());
        assertFalse(GameLogick.demageMyShip(myShip, 869, 150, 50, 20, 0, 100));
        assertTrue(GameLogick.demageMyShip(myShip, 1, 150, 50, 20, 0, 100)); // a hull at 0 is gone
        // with no crew power every hit costs crew; a lost crew ends the game too
        MySpaceShip lastCrew = new MySpaceShip(1000, -1, 0, 0, 0, 0, 0);
        // With every shield at 0 the full 10 reaches the hull.
        assertTrue(GameLogick.demageMyShip(lastCrew, 10, 45, 0, 0, 0, 0));
        assertEquals(990, lastCrew.getShipsHull());
    }

    /**
     * Direction 0 moves ship and camera +1 in y and the in-view picture +1. Direction 1 moves them
     * back, and its second call is held at camera 0. Direction 2 moves +1 in x but shifts the
     * picture -1, and direction 3 is likewise held at camera 0.
     */
    @Test
    void myShipAndCameraMoveTogetherButNotPastZero() {
        Camera cam = new Camera(0, 0);
        BattleShip inView = add(new BattleShip(false, 100, 100));
        inView.getPicture().setLayoutX(100);
        inView.getPicture().setLayoutY(543);
        GameMoves.moveWithShip(myShip, 0, 1, cam, ships);
        assertEquals(501, myShip.getCoordY());
        assertEquals(1, cam.getY());
        assertEquals(544, inView.getPicture().getLayoutY());
        GameMoves.moveWithShip(myShip, 1, 1, cam, ships);
        GameMoves.moveWithShip(myShip, 1, 1, cam, ships);
        assertEquals(500, myShip.getCoordY());
        assertEquals(0, cam.getY());
        assertEquals(543, inView.getPicture().getLayoutY());
        GameMoves.moveWithShip(myShip, 2, 1, cam, ships);
        assertEquals(501, myShip.getCoordX());
        assertEquals(1, cam.getX());
        assertEquals(99, inView.getPicture().getLayoutX());
        GameMoves.moveWithShip(myShip, 3, 1, cam, ships);
        GameMoves.moveWithShip(myShip, 3, 1, cam, ships);
        assertEquals(500, myShip.getCoordX());
        assertEquals(0, cam.getX());
        assertEquals(100, inView.getPicture().getLayoutX());
    }

    /**
     * An enemy at (600, 400) steps one unit on each axis toward (500, 500). A cargo ship shuttles
     * along x: past 10000 a call flips getCicle to true and the next steps back toward 10000 with
     * y unchanged. Below 50 a call flips it to false and the next steps up to 50.
     */
    @Test
    void enemiesCloseInAndCargoShipsShuttle() {
        Camera cam = new Camera(0, 0);
        BattleShip enemy = new BattleShip(false, 600, 400);
        GameMoves.moveWithForegineShip(enemy, myShip, cam);
        assertEquals(599, enemy.getCoordX());
        assertEquals(401, enemy.getCoordY());
        CargoShip cargo = new CargoShip(false, 10000, 3000);
        GameMoves.moveWithForegineShip(cargo, myShip, cam);
        assertEquals(10001, cargo.getCoordX());
        GameMoves.moveWithForegineShip(cargo, myShip, cam);
        assertTrue(cargo.getCicle());
        GameMoves.moveWithForegineShip(cargo, myShip, cam);
        assertEquals(10000, cargo.getCoordX());
        assertEquals(3000, cargo.getCoordY());
        cargo.setCoordX(49);
        GameMoves.moveWithForegineShip(cargo, myShip, cam);
        assertFalse(cargo.getCicle());
        GameMoves.moveWithForegineShip(cargo, myShip, cam);
        assertEquals(50, cargo.getCoordX());
    }

    // number of action() calls until the ship has reloaded
    private int reloadTime(ForeginShip ship) {
        for (int i = 1; i < 20; i++) {
            ship.action();
            if (ship.isReloaded()) {
                ship.setReloaded(false);
                return i;
            }
        }
        return -1;
    }

    /**
     * With stores, RocketShip and BattleShip reload after 9 calls for 950 using a rocket, and
     * AtackShip after 6 for 500 using a torpedo. With that store at 0, RocketShip and AtackShip
     * reload after 3 calls for 60 and 70. A CargoShip never reloads within 19 calls.
     */
    @Test
    void shipsReloadAndSwitchWeaponsWhenAmmunitionRunsOut() {
        RocketShip rocketShip = new RocketShip(false, 0, 0);
        assertEquals(9, reloadTime(rocketShip));
        assertEquals(950, rocketShip.getFireDemage());
        assertEquals(199, rocketShip.getCapacityRocket());
        rocketShip.setCapacityRocket(0);
        assertEquals(3, reloadTime(rocketShip));
        assertEquals(60, rocketShip.getFireDemage());
        AtackShip atackShip = new AtackShip(false, 0, 0);
        assertEquals(6, reloadTime(atackShip));
        assertEquals(500, atackShip.getFireDemage());
        assertEquals(299, atackShip.getCapacityTorpedo());
        atackShip.setCapacityTorpedo(0);
        assertEquals(3, reloadTime(atackShip));
        assertEquals(70, atackShip.getFireDemage());
        BattleShip battleShip = new BattleShip(false, 0, 0);
        assertEquals(9, reloadTime(battleShip));
        assertEquals(950, battleShip.getFireDemage());
        assertEquals(99, battleShip.getCapacityRocket());
        assertEquals(-1, reloadTime(new CargoShip(false, 0, 0)));
    }
}
