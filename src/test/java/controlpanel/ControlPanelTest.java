/*
 * Drives the real ControlPanel window on the JavaFX thread and checks menus, sliders, joystick,
 * weapons, bonuses and win handling through what the labels, sliders, buttons and radar pictures
 * show. Each test gets a fresh stage and cleared GameStats from open() and closes the stage in
 * close(). Every read or change of a node goes through fx() or run(), so test code on the JUnit
 * thread never touches the scene graph directly. Timed game behaviour is checked by polling with
 * waitFor() rather than fixed sleeps, except where a test must show that nothing changes.
 */
package controlpanel;

import static org.junit.jupiter.api.Assertions.*;

import gameLogic.GameStats;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.geometry.Point2D;
import javafx.event.EventType;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.MenuBar;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Slider;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// each job of the program, used through the window as a person does
public class ControlPanelTest {

    /**
     * Set by open() for each test and read by close() and the helpers; scene is the stage's scene
     * after ControlPanel.start has filled it.
     */
    private Stage stage;
    private Scene scene;

    @BeforeAll
    static void startFx() {
        // Platform.startup throws IllegalStateException when the toolkit is already running, for
        // example when another test class in the same JVM started it first, so that case is
        // ignored.
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
        }
        // Without this, closing the last stage in close() could end the JavaFX platform, and the
        // next test's runLater would then never run.
        Platform.setImplicitExit(false);
    }

    @BeforeEach
    void open() throws Exception {
        // Clears the shared game counters so counts asserted later, such as getEnemyShipsInGame()
        // == 1 after the tutorial, do not carry over from an earlier test.
        GameStats.cleanStats();
        // The stage must be created and started on the FX thread, so open() waits here until the
        // control panel is built and its scene is captured.
        fx(() -> {
            stage = new Stage();
            new ControlPanel().start(stage);
            scene = stage.getScene();
            return null;
        });
    }

    @AfterEach
    void close() throws Exception {
        run(() -> stage.close());
    }

    /**
     * Runs the call on the FX thread and returns its result. On that thread it calls directly,
     * because queueing and then waiting would block the thread on itself. Elsewhere it waits at
     * most 10 s, and an exception thrown by the call surfaces wrapped in an ExecutionException.
     */
    static <T> T fx(Callable<T> call) throws Exception {
        if (Platform.isFxApplicationThread()) {
            return call.call();
        }
        FutureTask<T> task = new FutureTask<>(call);
        Platform.runLater(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    static void run(Runnable action) throws Exception {
        fx(() -> {
            action.run();
            return null;
        });
    }

    /**
     * Looks a node up by its CSS id with an unchecked cast; an unknown id yields null, and a wrong
     * type only fails with ClassCastException where the caller uses the node.
     */
    @SuppressWarnings("unchecked")
    private <T extends Node> T node(String id) {
        return (T) scene.lookup("#" + id);
    }

    private String text(String id) throws Exception {
        return fx(() -> this.<Label>node(id).getText());
    }

    /**
     * Searches the items of every menu in the bar and fires the first one whose text matches; a
     * missing item makes get() throw NoSuchElementException on the FX thread.
     */
    private void menu(String item) throws Exception {
        run(() -> ((MenuBar) scene.lookup(".menu-bar")).getMenus().stream().flatMap(m -> m.getItems().stream())
                .filter(i -> item.equals(i.getText())).findFirst().get().fire());
    }

    private void press(String id) throws Exception {
        run(() -> this.<ButtonBase>node(id).fire());
    }

    private void slide(String id, double value) throws Exception {
        run(() -> this.<Slider>node(id).setValue(value));
    }

    private double value(String id) throws Exception {
        return fx(() -> this.<Slider>node(id).getValue());
    }

    /**
     * Evaluates the condition on the FX thread every 20 ms until it is true. With seconds = 3 the
     * deadline is now + 3000 ms, and the assertion fails once a false check happens after it. A
     * condition that is already true returns without any wait.
     */
    private void waitFor(String what, int seconds, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!fx(condition)) {
            assertTrue(System.currentTimeMillis() < end, "waited " + seconds + " s for " + what);
            Thread.sleep(20);
        }
    }

    /**
     * Builds a synthetic primary-button event with click count 1, passing the local point as scene
     * coordinates after conversion and, unchanged, as screen coordinates. Event.fireEvent delivers
     * it straight to the target, so no hit test on the window is involved.
     */
    private static void mouse(Node target, EventType<MouseEvent> type, double x, double y) {
        Point2D scene = target.localToScene(x, y);
        Event.fireEvent(target, new MouseEvent(type, scene.getX(), scene.getY(), x, y, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null));
    }

    // ship pictures on the radar: after the radar line, my ship, the target mark and the glass
    private List<Node> ships() throws Exception {
        // The sublist is copied because the live children list changes when ships are destroyed,
        // and callers keep the returned nodes while the game runs.
        return fx(() -> {
            List<Node> onRadar = this.<Pane>node("PaneRadar").getChildren();
            return List.copyOf(onRadar.subList(4, onRadar.size()));
        });
    }

    /**
     * Clicks 5 px in from the top-left corner of the ship's picture.
     */
    private void click(Node ship) throws Exception {
        run(() -> mouse(ship, MouseEvent.MOUSE_CLICKED, 5, 5));
    }

    /**
     * Strips the "Distance: " prefix and parses the rest; with no target chosen the label is just
     * the prefix and parsing throws NumberFormatException.
     */
    private int distance() throws Exception {
        return Integer.parseInt(text("LabelEDistance").substring("Distance: ".length()));
    }

    // drags the joystick towards (x, y) until the condition holds, then lets it go
    private void steer(double x, double y, String what, Callable<Boolean> until) throws Exception {
        // Only drag and release events are sent; the ship keeps moving while the drag stands, and
        // the release is what stops it, as joystickSteersTheShip checks.
        Pane stick = node("PaneUvisibleJojstick");
        run(() -> mouse(stick, MouseEvent.MOUSE_DRAGGED, x, y));
        waitFor(what, 30, until);
        run(() -> mouse(stick, MouseEvent.MOUSE_RELEASED, x, y));
    }

    // steers right until the target is level with my ship on the radar, then up until it is nearer than dist
    private void approach(int dist) throws Exception {
        // Reads the enemy node once, so the conditions below follow that same ship even if the
        // radar list changes.
        Node enemy = ships().get(0);
        ImageView myShip = node("imageWievMyShipRadar");
        // (240, 131) is the joystick point that turns the ship to 90, i.e. to the right; 15 px is
        // the tolerance for "level" on the radar.
        steer(240, 131, "level with the target", () -> enemy.getLayoutX() <= myShip.getLayoutX() + 15);
        // (133, 20) turns the ship to 0, i.e. upward; the rotation check makes the distance test
        // count only once the turn has happened.
        steer(133, 20, "target nearer than " + dist, () -> myShip.getRotate() == 0 && distance() < dist);
    }

    /**
     * Selects each ship to read its type label, then clicks again to clear the selection so the
     * next ship starts from none chosen; merge counts how many ships share each type.
     */
    private Map<String, Integer> typesOnRadar() throws Exception {
        Map<String, Integer> types = new HashMap<>();
        for (Node ship : ships()) {
            click(ship);
            types.merge(text("LabeEtype"), 1, Integer::sum);
            click(ship);
        }
        return types;
    }

    // text of the shown dialog with this title and text; windows of earlier tests may show one too
    private String dialog(String title, String text) throws Exception {
        // Looks through all open windows for a stage with that title whose DialogPane content
        // contains the text, returning null if none does; the text filter keeps dialogs left open
        // by earlier tests from matching.
        return fx(() -> Window.getWindows().stream().filter(w -> w instanceof Stage && title.equals(((Stage) w).getTitle()))
                .map(w -> ((DialogPane) w.getScene().getRoot()).getContentText()).filter(t -> t.contains(text)).findFirst().orElse(null));
    }

    /**
     * Before any mission there are three menus, a hull of 1 / 1, a hidden warning light and
     * nothing on the radar after the first four fixed pictures.
     */
    @Test
    void startShowsTheControlPanel() throws Exception {
        assertTrue(stage.isShowing());
        assertEquals(3, fx(() -> ((MenuBar) scene.lookup(".menu-bar")).getMenus().size()));
        for (String id : List.of("PaneRadar", "SliderSpeed", "SliderEnergy", "ButtonLaser", "PaneJojstyck")) {
            assertNotNull(node(id), id);
        }
        assertEquals("Hull integrity: 1 / 1", text("LabelHullIntegrity"));
        assertFalse(node("ImageVLight").isVisible());
        assertTrue(ships().isEmpty());
    }

    /**
     * The same menu item toggles full screen both on and off.
     */
    @Test
    void fullScreenTurnsOnAndOff() throws Exception {
        menu("Full screen");
        assertTrue(stage.isFullScreen());
        menu("Full screen");
        assertFalse(stage.isFullScreen());
    }

    @Test
    void aboutShowsTheAuthor() throws Exception {
        menu("About");
        assertNotNull(dialog("About", "Author: "));
    }

    /**
     * Shows the tutorial's starting stores and a radar holding exactly one ship, of BattleShip
     * type, which is also the only enemy counted.
     */
    @Test
    void tutorialPutsOneBattleShipOnTheRadar() throws Exception {
        menu("Tutorial");
        assertEquals("Hull integrity: 6000 / 6000", text("LabelHullIntegrity"));
        assertEquals("Crue number: 5000 / 5000", text("LabelCrueNumber"));
        assertEquals("Rocket number: 9 / 9", text("LabelRocketNumber"));
        assertEquals("Torpedo number: 15 / 15", text("LabelTorpNumber"));
        assertEquals(Map.of("Type: BattleShip", 1), typesOnRadar());
        assertEquals(1, GameStats.getEnemyShipsInGame());
    }

    /**
     * 25 ships are on the radar but only 20 count as enemies, so the five cargo ships stay out of
     * the count. The chosen ship's distance must grow by more than 5 within 5 s.
     */
    @Test
    void catchMissionShipsFlee() throws Exception {
        menu("Catch");
        assertEquals(Map.of("Type: BattleShip", 5, "Type: RocketShip", 7, "Type: AtackShip", 8, "Type: CargoShip", 5), typesOnRadar());
        assertEquals(20, GameStats.getEnemyShipsInGame());
        click(ships().get(0));
        int start = distance();
        waitFor("the ship to flee", 5, () -> distance() > start + 5);
    }

    /**
     * 30 ships are shown and 25 counted, again without the five cargo ships; here the chosen
     * ship's distance must shrink by more than 5 within 5 s.
     */
    @Test
    void defendMissionShipsCloseIn() throws Exception {
        menu("Defend");
        assertEquals(Map.of("Type: BattleShip", 10, "Type: RocketShip", 8, "Type: AtackShip", 7, "Type: CargoShip", 5), typesOnRadar());
        assertEquals(25, GameStats.getEnemyShipsInGame());
        click(ships().get(0));
        int start = distance();
        waitFor("the ship to close in", 5, () -> distance() < start - 5);
    }

    /**
     * The asserted energy values match half the sum of the system sliders: (100 + 90) / 2 = 95 is
     * a warning, and adding weapons 20 gives (100 + 90 + 20) / 2 = 105, which is critical. That
     * shows the light and a countdown that reads 19 s within 3 s and ends by setting energy and
     * the four system sliders to 0 within 22 s.
     */
    @Test
    void overloadedReactorShutsThePowerDown() throws Exception {
        slide("SliderCrue", 100);
        slide("SliderShield", 90);
        assertEquals(95, value("SliderEnergy"));
        assertEquals("Reactor power: 95.0 % ", text("LabelReacotrPower"));
        assertEquals("warning reactor overloading", text("LabelReaktorInfo"));
        slide("SliderWeapons", 20);
        assertEquals(105, value("SliderEnergy"));
        assertEquals("Critical overloaded reactor", text("LabelReaktorInfo"));
        assertTrue(node("ImageVLight").isVisible());
        assertTrue(node("LabelDeduction").isVisible());
        waitFor("the countdown", 3, () -> text("LabelDeduction").equals("Shut down by 19 s"));
        waitFor("the shut down", 22, () -> value("SliderEnergy") == 0);
        for (String slider : List.of("SliderSpeed", "SliderCrue", "SliderWeapons", "SliderShield")) {
            assertEquals(0, value(slider), slider);
        }
        assertEquals("Reator is off", text("LabelReaktorInfo"));
        assertFalse(node("LabelDeduction").isVisible());
    }

    /**
     * At weapons 30 the torpedo button is enabled but the rocket button is not, while at 100 both
     * are. A full torpedo slider reloads within 4 s, shown by the normal stylesheet and a full
     * progress bar. Firing switches to the yellow stylesheet and uses one of the 15 torpedoes.
     * Raising the laser in ten one-step slides leaves the torpedo slider at 91.
     */
    @Test
    void weaponsShareThePowerAndReload() throws Exception {
        menu("Tutorial");
        Button torpedo = node("ButtonTorpedo");
        Button rocket = node("ButtonRocket");
        slide("SliderWeapons", 30);
        assertFalse(torpedo.isDisabled());
        assertTrue(rocket.isDisabled());
        slide("SliderWeapons", 100);
        assertFalse(rocket.isDisabled());
        assertEquals(100, fx(() -> this.<Slider>node("sliderLaser").getMax()));
        slide("sliderTorpedo", 100);
        waitFor("the torpedo to reload", 4, () -> torpedo.getStylesheets().contains("css/TlacitkoTorpedo.css"));
        assertEquals(1, fx(() -> this.<ProgressBar>node("progressBarTorpedo").getProgress()));
        press("ButtonTorpedo");
        assertEquals(List.of("css/TlacitkoTorpedoYellow.css"), torpedo.getStylesheets());
        assertEquals("Torpedo number: 14 / 15", text("LabelTorpNumber"));
        for (int i = 1; i <= 10; i++) {
            slide("sliderLaser", i);
        }
        assertEquals(91, value("sliderTorpedo"));
    }

    /**
     * Shield energy 90 is split among the three sectors, and each sector's picture opacity is its
     * share as a fraction. Setting center to 50 pulls front from 60 down to 40, so front and
     * center make 90. Adding back at 10 still leaves the three summing to 90.
     */
    @Test
    void shieldsShareThePower() throws Exception {
        slide("SliderShield", 90);
        assertEquals("Shield energy: 90.0 %", text("LabelSHIntefrity"));
        slide("sliderFrontSh", 60);
        assertEquals(0.6, node("imageFrontSh").getOpacity(), 0.001);
        assertEquals("Front shield: 60.0%", text("labelFrontSh"));
        slide("sliderCenterSh", 50);
        assertEquals(40, value("sliderFrontSh"));
        assertEquals(0.4, node("imageFrontSh").getOpacity(), 0.001);
        assertEquals(0.5, node("ImageViewShield").getOpacity(), 0.001);
        assertEquals("Center shield: 50.0%", text("labelCenterSh"));
        slide("sliderBackSh", 10);
        assertEquals(90, value("sliderFrontSh") + value("sliderCenterSh") + value("sliderBackSh"));
        assertEquals(0.1, node("imageBackSh").getOpacity(), 0.001);
    }

    /**
     * While the drag holds, the stick image sits at x 346. After release it returns to (220, 55)
     * and the distance stays the same over 300 ms, so the ship has stopped. The four drag points
     * give rotations 90, 180, 0 and -90.
     */
    @Test
    void joystickSteersTheShip() throws Exception {
        menu("Tutorial");
        click(ships().get(0));
        ImageView stick = node("ImageVJojstick");
        ImageView myShip = node("imageWievMyShipRadar");
        int start = distance();
        steer(240, 131, "a move to the right", () -> {
            assertEquals(346, stick.getLayoutX());
            return distance() < start - 20;
        });
        assertEquals(90, myShip.getRotate());
        assertEquals(220, stick.getLayoutX());
        assertEquals(55, stick.getLayoutY());
        int stopped = distance();
        Thread.sleep(300);
        assertEquals(stopped, distance());
        steer(133, 240, "a move down", () -> myShip.getRotate() == 180);
        steer(133, 20, "a move up", () -> myShip.getRotate() == 0);
        steer(20, 131, "a move to the left", () -> myShip.getRotate() == -90);
        // a speed change while steering: releasing still stops the ship
        Pane pane = node("PaneUvisibleJojstick");
        run(() -> mouse(pane, MouseEvent.MOUSE_DRAGGED, 240, 131));
        slide("SliderSpeed", 20);
        run(() -> mouse(pane, MouseEvent.MOUSE_RELEASED, 240, 131));
        stopped = distance();
        Thread.sleep(300);
        assertEquals(stopped, distance());
    }

    /**
     * Child 2 of the radar pane is the target mark. It moves onto the clicked ship and the labels
     * show the tutorial battleship's stats; a second click hides the mark and blanks the type and
     * distance labels.
     */
    @Test
    void clickChoosesAndClearsTheTarget() throws Exception {
        menu("Tutorial");
        Node ship = ships().get(0);
        ImageView target = fx(() -> (ImageView) this.<Pane>node("PaneRadar").getChildren().get(2));
        click(ship);
        assertTrue(target.isVisible());
        assertEquals(ship.getLayoutX(), target.getLayoutX());
        assertEquals(ship.getLayoutY(), target.getLayoutY());
        assertTrue(distance() > 500);
        assertEquals("Friendly: no", text("LabelEFriendly"));
        assertEquals("Torpedo: 200", text("LabelETorpedo"));
        assertEquals("Rocket: 100", text("LabelErocket"));
        assertEquals("Hull: 3500", text("LabelEHull"));
        assertEquals("Shields: 1500", text("labelShieldE"));
        click(ship);
        assertFalse(target.isVisible());
        assertEquals("Type: ", text("LabeEtype"));
        assertEquals("Distance: ", text("LabelEDistance"));
    }

    /**
     * The laser is fired twice: first from the starting range, where the shields stay at 1500, and
     * then after approach(300), where 300 comes off the shields (1500 to 1200) and the hull is
     * untouched. Each shot waits for the charge label to read 300.
     */
    @Test
    void laserHitsTheTargetWithin300() throws Exception {
        menu("Tutorial");
        click(ships().get(0));
        slide("SliderSpeed", 50);
        slide("SliderWeapons", 100);
        slide("sliderLaser", 100);
        waitFor("the laser to charge", 3, () -> text("LabelLaserBT").equals("300"));
        press("ButtonLaser");
        assertEquals("Shields: 1500", text("labelShieldE"));
        approach(300);
        waitFor("the laser to charge", 3, () -> text("LabelLaserBT").equals("300"));
        press("ButtonLaser");
        assertEquals("Shields: 1200", text("labelShieldE"));
        assertEquals("Hull: 3500", text("LabelEHull"));
    }

    /**
     * After approach(1000) puts the target ahead in the ship's lane, one torpedo takes 1000 off
     * the shields (1500 to 500) and uses one of 15.
     */
    @Test
    void torpedoHitsTheShipInTheLane() throws Exception {
        menu("Tutorial");
        click(ships().get(0));
        slide("SliderSpeed", 50);
        slide("SliderWeapons", 100);
        slide("sliderTorpedo", 100);
        approach(1000);
        waitFor("the torpedo to reload", 4, () -> !this.<Button>node("ButtonTorpedo").getStylesheets().isEmpty());
        press("ButtonTorpedo");
        assertEquals("Shields: 500", text("labelShieldE"));
        assertEquals("Torpedo number: 14 / 15", text("LabelTorpNumber"));
    }

    /**
     * A rocket pressed with no target chosen uses nothing. With a target chosen, one rocket does
     * 2000: 1500 clears the shields and 500 comes off the hull (3500 to 3000). The count drops to
     * 8 of 9 and the button turns yellow.
     */
    @Test
    void rocketHitsTheChosenTarget() throws Exception {
        menu("Tutorial");
        slide("SliderWeapons", 100);
        slide("sliderRocket", 100);
        Button rocket = node("ButtonRocket");
        waitFor("the rocket to reload", 6, () -> rocket.getStylesheets().contains("css/TlacitkoRocket.css"));
        press("ButtonRocket");
        assertEquals("Rocket number: 9 / 9", text("LabelRocketNumber"));
        click(ships().get(0));
        press("ButtonRocket");
        assertEquals("Shields: 0", text("labelShieldE"));
        assertEquals("Hull: 3000", text("LabelEHull"));
        assertEquals("Rocket number: 8 / 9", text("LabelRocketNumber"));
        assertEquals(List.of("css/TlacitkoRocketYellow.css"), rocket.getStylesheets());
    }

    /**
     * Nine rockets at 2000 each far exceed the target's 5000 of shields and hull, hence the move
     * beyond 1500 first. Each poll fires both buttons until both counts reach 0. The 4.5 s pause
     * is longer than the reload waits used elsewhere, and pressing after it changes neither count
     * nor the yellow stylesheets.
     */
    @Test
    void noReloadWithoutRocketsOrTorpedoes() throws Exception {
        menu("Tutorial");
        click(ships().get(0));
        slide("SliderSpeed", 95);
        slide("SliderWeapons", 100);
        slide("sliderRocket", 100);
        slide("sliderTorpedo", 100);
        // out of rocket range the target lives through every rocket
        steer(133, 20, "out of rocket range", () -> distance() > 1500);
        Button rocket = node("ButtonRocket");
        Button torpedo = node("ButtonTorpedo");
        waitFor("every rocket and torpedo fired", 60, () -> {
            rocket.fire();
            torpedo.fire();
            return text("LabelRocketNumber").equals("Rocket number: 0 / 9") && text("LabelTorpNumber").equals("Torpedo number: 0 / 15");
        });
        Thread.sleep(4500);
        press("ButtonRocket");
        press("ButtonTorpedo");
        assertEquals("Rocket number: 0 / 9", text("LabelRocketNumber"));
        assertEquals("Torpedo number: 0 / 15", text("LabelTorpNumber"));
        assertEquals(List.of("css/TlacitkoRocketYellow.css"), rocket.getStylesheets());
        assertEquals(List.of("css/TlacitkoTorpedoYellow.css"), torpedo.getStylesheets());
    }

    /**
     * Crew 100, weapons 100 and shield 20 overload the reactor. The energy boost bonus restarts
     * the countdown at 20 s. After the tutorial starts, the supplies button stays disabled until
     * bonus loading reaches 100 %, within 45 s. Supplies refill one spent rocket and torpedo to 9
     * / 9 and 15 / 15, then all four bonus buttons are disabled and loading drops back to 0 %.
     */
    @Test
    void bonusesRefillAndWait40Seconds() throws Exception {
        slide("SliderCrue", 100);
        slide("SliderWeapons", 100);
        slide("SliderShield", 20);
        waitFor("the countdown", 4, () -> text("LabelDeduction").equals("Shut down by 18 s"));
        press("energyBoostButton");
        waitFor("the countdown to restart", 2, () -> text("LabelDeduction").equals("Shut down by 20 s"));
        menu("Tutorial");
        assertTrue(node("suppliesButton").isDisabled());
        slide("SliderWeapons", 100);
        slide("sliderTorpedo", 50);
        slide("sliderRocket", 50);
        click(ships().get(0));
        waitFor("the rocket to reload", 10, () -> !this.<Button>node("ButtonRocket").getStylesheets().isEmpty());
        press("ButtonRocket");
        press("ButtonTorpedo");
        assertEquals("Rocket number: 8 / 9", text("LabelRocketNumber"));
        assertEquals("Torpedo number: 14 / 15", text("LabelTorpNumber"));
        waitFor("the bonuses", 45, () -> !node("suppliesButton").isDisabled());
        assertEquals("Bonus loading: 100%", text("LabelBonusLoading"));
        press("suppliesButton");
        assertEquals("Rocket number: 9 / 9", text("LabelRocketNumber"));
        assertEquals("Torpedo number: 15 / 15", text("LabelTorpNumber"));
        for (String id : List.of("suppliesButton", "crewsButton", "energyBoostButton", "fightersButton")) {
            assertTrue(node(id).isDisabled(), id);
        }
        waitFor("the loading", 2, () -> text("LabelBonusLoading").equals("Bonus loading: 0%"));
    }

    /**
     * 5050 is 6000 minus one 950 hit, the fire damage GameRulesTest asserts for a reloaded
     * BattleShip.
     */
    @Test
    void enemyInViewFiresAtMyShip() throws Exception {
        menu("Tutorial");
        click(ships().get(0));
        slide("SliderSpeed", 50);
        approach(360);
        waitFor("the enemy's rocket", 12, () -> text("LabelHullIntegrity").equals("Hull integrity: 5050 / 6000"));
    }

    /**
     * Three rockets at 2000 each exceed the target's 5000 of shields and hull, so after the third
     * the radar is empty and one enemy is counted destroyed. The win dialog then reports 1 enemy
     * and 0 friendly ships destroyed.
     */
    @Test
    void destroyingTheLastEnemyWins() throws Exception {
        menu("Tutorial");
        Node enemy = ships().get(0);
        click(enemy);
        slide("SliderWeapons", 100);
        slide("sliderRocket", 100);
        Button rocket = node("ButtonRocket");
        for (int i = 0; i < 3; i++) {
            waitFor("the rocket to reload", 6, () -> rocket.getStylesheets().contains("css/TlacitkoRocket.css"));
            press("ButtonRocket");
        }
        assertTrue(ships().isEmpty());
        assertEquals(1, GameStats.getDestroyedEnemyShips());
        waitFor("the win", 2, () -> dialog("You win this game. CONGRATULATION", "destroyed enemy ships is: 1") != null);
        assertTrue(dialog("You win this game. CONGRATULATION", "destroyed enemy ships is: 1").contains("destroyed friendly ship is: 0"));
    }
}
