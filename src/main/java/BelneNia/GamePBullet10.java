/*
 * Falling shot with a fixed 100 damage: it gets a random integer sideways drift from
 * MathUtils.ranNumInt(-4, 4) and drops 15 units per update. Sinking past the water line shakes the
 * screen, spawns an effect and flags it for removal.
 */
package BelneNia;

import GameCommal.Global;

import GameData.DATA;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GamePBullet10 extends GamePBullet {
    public GamePBullet10(int _id, float _x, float _y, float _width, float _height, int _type) {
        super(_id, _x, _y, _width, _height, _type);
    }

    //初始化子弹
    @Override
    public void init() {
        speed = 10;

        speedX = MathUtils.ranNumInt(-4, 4);
        speedY = 15;

        hurt = 100;//子弹伤害
    }

    //渲染子弹
    @Override
    public void render(Canvas g, Paint pPaint, Bitmap im) {
        // Drawn centred on (x, y) using the width and height given at creation rather than the
        // bitmap's own size; im must not be null here.
        g.drawBitmap(im, x - width / 2, y - height / 2, pPaint);
    }

    //更新子弹
    @Override
    public void update() {
        x += speedX;
        y += speedY;
        // Fires only more than 10 units below Global.WaterLine; effect 8 is placed at the
        // truncated integer position, and the bounds test below still runs in the same update.
        if (y > Global.WaterLine + 10) {//落到水面以下
            DATA.instance.Face.Game.map.setScreenShake();
            //生成特效
            DATA.instance.Face.Game.effectM.createEffect(8, (int) x, (int) y, 0, 0);
            destroy = true;
        }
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
        fi++;
        if (fi > fs.length - 1) {
            fi = 0;
        }
    }
}
