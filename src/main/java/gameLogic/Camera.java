package gameLogic;

// position of the radar's view in the game world
public class Camera {
    /**
     * No bounds are checked here; negative values are stored as given.
     */
    double x;
    double y;

    public Camera(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
