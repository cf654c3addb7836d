/*
 * Abstract base for player bullets: each holds position, per-update x and y steps, size, rotation
 * angle, damage, a frame sequence with its current index, and a destroy flag that subclasses set
 * when the bullet should be removed. Subclasses supply setup, drawing, per-update movement and
 * frame stepping.
 */
package BelneNia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class GamePBullet {

    public int id;//子弹id

    public float x, y;//位置

    public int speed;//速度

    public float speedX, speedY;

    public float width, height;//子弹大小

    public float angle;//子弹角度

    public int type;//子弹类型

    public boolean destroy;//销毁

    public int[] fs;//帧序列

    public int fi;//帧

    public int hurt;//当前子弹伤害值

    public int[][] fm;

    public GamePBullet(int _id, float _x, float _y, float _width, float _height, int _type) {
        this.id = _id;
        this.x = _x;
        this.y = _y;
        this.width = _width;
        this.height = _height;
        this.type = _type;
        // init runs inside this constructor after the arguments are stored but before any subclass
        // field initializer, which then overwrites whatever init put in that field.
        init();
    }

    //初始化子弹
    public abstract void init();

    //渲染子弹
    public abstract void render(Canvas g, Paint pPaint, Bitmap im);

    //更新子弹
    public abstract void update();

    //子弹动画
    public abstract void play();

}
