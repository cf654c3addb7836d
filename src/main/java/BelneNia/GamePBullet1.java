/*
 * Straight player shot: on creation it takes the player's current aim angle, splits a speed of 40
 * into x and y steps and reads its damage from GameDatas; each update moves it by those steps
 * until it leaves the play bounds.
 */
package BelneNia;

import GameData.DATA;
import GameData.GameDatas;

import GameMain.GamePlayer;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GamePBullet1 extends GamePBullet {


    public GamePBullet1(int _id, float _x, float _y, float _width, float _height, int _type) {
        super(_id, _x, _y, _width, _height, _type);
    }

    //初始化子弹
    @Override
    public void init() {
        //子弹角度
        angle = GamePlayer.Angle;

        speed = 40;//设置子弹速度

        //通过角度以及速度来获取子弹xy轴中的速度
        speedX = (float) (speed * Math.cos((float) (GamePlayer.Angle * DATA.PI / 180)));
        // Angle is in degrees; at 30 degrees speedX = 40·cos 30° ≈ 34.6 and speedY = 40·sin 30° =
        // 20.
        speedY = (float) (speed * Math.sin((float) (GamePlayer.Angle * DATA.PI / 180)));

        hurt = GameDatas.GetPlayerBullet1();//获取子弹伤害
    }

    //渲染子弹
    @Override
    public void render(Canvas g, Paint pPaint, Bitmap im) {
        // With no bitmap nothing is drawn; otherwise the image is turned by angle about its own
        // centre, placed at (x, y).
        if (im != null) {//如果有子弹渲染图片，则渲染
            Tools.paintRotateImage(im, g,//绘制选择子弹
                    x, y, im.getWidth() / 2, im.getHeight() / 2,//(x   y)坐标
                    angle, pPaint);//角度
        }
    }

    //更新子弹
    @Override
    public void update() {
        x += speedX;
        y += speedY;
        // Flags removal once the bullet is more than its own size outside 0..1280 horizontally or
        // 0..720 vertically; the bottom test uses >=, so y exactly 720 + height already counts.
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
