/*
 * Abstract root of the ship classes. It holds the shared stats, name, position and live flag as
 * protected fields and declares abstract accessors for them. The constructor sets only the
 * position, a live flag of true and the name Unnamed. Every other stat starts at the int default
 * of 0 until a subclass sets it.
 */
package ship;

public abstract class SpaceShip {
    protected int shipsHull;
    protected int shields;
    protected int crue;
    protected int speed;
    protected int capacityRocket;
    protected int capacityTorpedo;
    protected int powerLaser;
    protected String nameOfShip;
    protected boolean live;
    protected int coordX;
    protected int coordY;

    public SpaceShip(int coordX,int coordY) {
        this.live = true;
        this.nameOfShip = "Unnamed";
        this.coordX = coordX;
        this.coordY = coordY;
    }

    /**
     * Each accessor is abstract, so every concrete subclass must have an implementation, either
     * its own or an inherited one.
     */
    public abstract int getCoordX ();

    public abstract void setCoordX (int coordX );

    public abstract int getCoordY ();

    public abstract void setCoordY (int coordY );

    public abstract String getNameOfShip ();

    public abstract void setNameOfShip(String nameOfShip);

    public abstract boolean isLive ();

    public abstract void  setLive(boolean live);

    public abstract int getShipsHull ();

    public abstract void setShipsHull (int shipsHull);

    public abstract int getShields ();

    public abstract void setShields (int shields);

    public abstract int getCrue ();

    public abstract void setCrue (int crue);

    public abstract int getSpeed ();

    public abstract void setSpeed (int speed);

    public abstract int getCapacityRocket ();

    public abstract void setCapacityRocket (int capacityRocket);

    public abstract int getCapacityTorpedo ();

    public abstract void setCapacityTorpedo (int capacityTorpedo);

    public abstract int getPowerOfLaser();
    
    public abstract void setPowerOfLaser(int powerOfLaser);

    @Override
    public String toString(){
        // The labels use max prefixes but print the current field values, for example maxShields=0
        // for a ship whose shields were never set.
        return "SpaceShip{" + "maxShipsHull=" + shipsHull +
                ", maxShields=" + shields + ", maxCrue=" + crue +
                ", maxSpeed=" + speed + ", maxCapacityRocket=" + capacityRocket +
                ", maxCapacityTorpedo=" + capacityTorpedo + ", powerOfLaser=" + powerLaser +
                ", nameOfShip=" + nameOfShip + ", live=" + live +'}';
    }
}
