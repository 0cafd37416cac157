/*
 * An unarmed ship whose damage is always 0, with every weapon capacity and the laser power set to
 * zero. Its action does not call the base version, so no reload counter runs and the reload flag
 * is never raised by it. Each call just shows the alternate image, and the inherited fireStop puts
 * the normal image back.
 */
package ship;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public final class CargoShip extends ForeginShip {
    /**
     * Only two images: the normal one, and an alternate shared by the reloading and firing hooks.
     */
    Image normalImage;
    Image alternateImage;

    public CargoShip(boolean friendly, int coordX, int coordY) {
        super(friendly, coordX, coordY);
        normalImage     = new Image("pictures/cargo.png");
        alternateImage = new Image("pictures/cargoB.png");
        // The friendly argument is ignored, so the ship ends construction friendly whatever was
        // passed; setFriendly can still change this later.
        setFriendly(true);
        setShipsHull(1000);
        setShields(500);
        setCrue(100);
        setCapacityRocket(0);
        setCapacityTorpedo(0);
        // Zero laser power matters because the base constructor sets it to 20; without this line
        // the ship would keep that value.
        setPowerOfLaser(0);
        setFriendly(true);
        setTypeOfShip(TypeShip.CargoShip);
        this.getPicture().setFitWidth(30);
        this.getPicture().setFitHeight(30);
        this.setNormalIcon();
    }

    @Override
    public void action(){
        // Only swaps the icon; the inherited weapon switch and counters are never reached from
        // here.
        setReloadingIcon();
    }
    
    @Override
    public double getFireDemage(){
        // Fixed at 0 rather than reading the inherited demage field, which stays 0 anyway because
        // the base action never runs.
        return 0;
    }
    
    @Override
    public void setReloadingIcon(){
        // The reloading and firing hooks set the same image, so the two states look alike for this
        // ship.
        picture.setImage(alternateImage);
    }

    @Override
    public void setFireIcon() {
        picture.setImage(alternateImage);
    }

    @Override
    public void setNormalIcon() {
        this.getPicture().setImage(normalImage);
    }

    @Override
    public TypeShip getTypeOfShip() {
        return typeOfShip;
    }

    @Override
    public void setTypeOfShip(TypeShip typeOfShip) {
        this.typeOfShip = typeOfShip;
    }

    @Override
    public boolean isFriendly() {
        return friendly;
    }

    @Override
    public void setFriendly(boolean friendly) {
        this.friendly = friendly;
    }

    @Override
    public boolean getCicle() {
        return cicle;
    }

    @Override
    public void setCicle(boolean cicle) {
        this.cicle = cicle;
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
    public ImageView getPicture (){
        return this.picture;
    }

    @Override
    public void setPicture (String url){
        // Sets a new image on the shared view; the next action call replaces it with the alternate
        // image.
        Image im = new Image(url);
        picture.setImage(im);
    }
    
    @Override
    public int getCoordX() {
        return coordX;
    }

    @Override
    public int getCoordY() {
        return coordY;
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

    @Override
    public void setCoordX(int coordX) {
        this.coordX = coordX;
    }

    @Override
    public void setCoordY(int coordY) {
        this.coordY = coordY;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(int speed) {
        this.speed = speed;
    }


}
