/*
 * A ship built directly on SpaceShip rather than ForeginShip, so it has no image, weapon cycle or
 * reload logic. The constructor copies the given hull, crew, ammunition and laser values into the
 * shared fields and starts at speed 0. The accessors only read and write those fields.
 */
package ship;

public final class MySpaceShip extends SpaceShip{
    
    
    /**
     * The parameters are named as max values but are stored as the current values, and toString
     * reports them under max labels.
     */
    public MySpaceShip (int maxShipsHull,int maxCrue,int maxCapacityRocket, int maxCapacityTorpedo
                    ,int powerLaser,int coordX,int coordY) {
        super(coordX,coordY);
        // Shields are not set here, so they stay at the int default of 0 until setShields is
        // called.
        this.setShipsHull(maxShipsHull);
        this.setCrue(maxCrue);
        this.setCapacityRocket(maxCapacityRocket);
        this.setCapacityTorpedo(maxCapacityTorpedo);
        this.setPowerOfLaser(powerLaser);
        // The same as the int default, so the ship starts with speed 0.
        this.speed = 0;
       
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public boolean isLive() {
        return live;
    }

    @Override
    public void setLive(boolean live) {
        this.live = live;
    }

    @Override
    public int getCoordX() {
        return coordX;
    }

    @Override
    public void setCoordX(int coordX) {
        this.coordX = coordX;
    }

    @Override
    public int getCoordY() {
        return coordY;
    }

    @Override
    public void setCoordY(int coordY) {
        this.coordY = coordY;
    }

    @Override
    public String toString() {
        // Appends an empty MySpaceShip{} block after the base text, for example
        // SpaceShip{maxShipsHull=..., live=true}MySpaceShip{}.
        return super.toString() + "MySpaceShip{" + '}';
    }

    @Override
    public String getNameOfShip() {
        return nameOfShip;
    }

    @Override
    public void setNameOfShip(String nameOfShip) {
        this.nameOfShip = nameOfShip;
    }

    @Override
    public int getShipsHull() {
        return shipsHull;
    }

    @Override
    public void setShipsHull(int shipsHull) {
        this.shipsHull = shipsHull;
    }

    @Override
    public int getShields() {
        return shields;
    }

    @Override
    public void setShields(int shields) {
        this.shields = shields;
    }

    @Override
    public int getCrue() {
        return crue;
    }

    @Override
    public void setCrue(int crue) {
        this.crue = crue;
    }

    @Override
    public int getCapacityRocket() {
        return capacityRocket;
    }

    @Override
    public void setCapacityRocket(int capacityRocket) {
        this.capacityRocket = capacityRocket;
    }

    @Override
    public int getCapacityTorpedo() {
        return capacityTorpedo;
    }

    @Override
    public void setCapacityTorpedo(int capacityTorpedo) {
        this.capacityTorpedo = capacityTorpedo;
    }

    @Override
    public int getPowerOfLaser() {
        return powerLaser;
    }

    @Override
    public void setPowerOfLaser(int powerOfLaser) {
        this.powerLaser = powerOfLaser;
    }
   
}
