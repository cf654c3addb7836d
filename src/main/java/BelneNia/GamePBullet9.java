/*
 * Player bullet 9 flies horizontally with a random integer speedX from MathUtils.ranNumInt(25, 30)
 * and deals a fixed 100 damage; update moves only x, so it stays at the height where it was
 * created.
 */
package BelneNia;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 玩家子弹9
 */
public class GamePBullet9 extends GamePBullet {
    public GamePBullet9(int _id, float _x, float _y, float _width, float _height, int _type) {
        super(_id, _x, _y, _width, _height, _type);
    }

    //初始化子弹
    @Override
    public void init() {
        speed = 20;

        speedX = MathUtils.ranNumInt(25, 30);
        speedY = 5;

        hurt = 100;//子弹伤害
    }

    //渲染子弹
    @Override
    public void render(Canvas g, Paint pPaint, Bitmap im) {
        // Drawn centred on (x, y) using the width and height given at creation.
        g.drawBitmap(im, x - width / 2, y - height / 2, pPaint);
    }

    //更新子弹
    @Override
    public void update() {
        x += speedX;
        // With y unchanged and speedX positive, removal normally comes when x passes 1280 + width.
        if (x > 1280 + width ||
                x < -width ||
                y >= 720 + height ||
                y < -height) {
            destroy = true;//子弹销毁
        }
    }

    //子弹动画
    @Override
    public void play() {

    }
}
