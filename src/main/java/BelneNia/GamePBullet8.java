/*
 * Player bullet 8 copies the player's aim angle, splits speed 40 into x and y steps and moves in a
 * straight line, drawn rotated about the bitmap centre; it differs from bullets 2 and 3 only in
 * taking damage from GameDatas.GetPlayerBullet4. render reads the bitmap's size, so im must not be
 * null.
 */
package BelneNia;

import GameData.GameDatas;

import GameMain.GamePlayer;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 玩家子弹8
 */
public class GamePBullet8 extends GamePBullet {
    public GamePBullet8(int _id, float _x, float _y, float _width, float _height, int _type) {
        super(_id, _x, _y, _width, _height, _type);
    }

    //初始化子弹
    @Override
    public void init() {
        angle = GamePlayer.Angle;

        speed = 40;//设置子弹速度

        //通过角度以及速度来获取子弹xy轴中的速度
        speedX = (float) (speed * Math.cos((float) (GamePlayer.Angle * 3.1415 / 180)));
        // At 180 degrees the 3.1415 conversion gives speedX ≈ −40 and speedY = 40·sin(3.1415) ≈
        // 0.0037.
        speedY = (float) (speed * Math.sin((float) (GamePlayer.Angle * 3.1415 / 180)));


        hurt = GameDatas.GetPlayerBullet4();
    }

    //渲染子弹
    @Override
    public void render(Canvas g, Paint pPaint, Bitmap im) {

        //绘制选择子弹
        Tools.paintRotateImage(im, g,
                x, y,
                im.getWidth() / 2, im.getHeight() / 2,
                angle, pPaint);
    }

    //更新子弹
    @Override
    public void update() {
        x += speedX;
        y += speedY;

        // Removed once it is more than its own size past any edge of the 1280 by 720 area; the
        // bottom edge test is inclusive.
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
