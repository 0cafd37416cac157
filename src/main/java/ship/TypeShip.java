/*
 * Kinds of ship, stored by each ship through setTypeOfShip.
 */
package ship;

public enum TypeShip {
    BattleShip,
    RocketShip,
    FightersShip,
    AtackShip,
    CargoShip,
}
