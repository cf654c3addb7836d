/*
 * Player bullet 5 uses GetPlayerBullet2 damage and drifts 5 right and 9 down per update until it
 * sits 4 units above Global.WaterLine, then rolls along that level; render has one path, so it is
 * drawn whole at every height.
 */
package BelneNia;

import GameCommal.Global;

import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 玩家子弹5
 */
public class GamePBullet5 extends GamePBullet {
    public GamePBullet5(int _id, float _x, float _y, float _width, float _height, int _type) {
        super(_id, _x, _y, _width, _height, _type);
    }

    //初始化子弹
    @Override
    public void init() {
        speedX = 5;
        speedY = 9;

        hurt = GameDatas.GetPlayerBullet2();
    }

    //渲染子弹
    @Override
    public void render(Canvas g, Paint pPaint, Bitmap im) {

        g.drawBitmap(im, x - width / 2, y - height / 2, pPaint);
    }

    //更新子弹
    @Override
    public void update() {
        x += speedX;
        // One step can carry y to just under 9 units past the level, e.g. WaterLine − 5 becomes
        // WaterLine + 4, before the next update sets it back to WaterLine − 4.
        if (y < Global.WaterLine - 4) {
            y += speedY;
        } else {
            y = Global.WaterLine - 4;
        }
        // After pinning, x keeps growing by 5, so it eventually passes 1280 + width and is
        // removed.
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
