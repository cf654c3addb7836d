/*
 * Homing player shot with GetPlayerBullet3 damage: it climbs at (15, −12) with a two-frame
 * animation, and at or above y 400 it locks onto the first NPC whose y is at most 300 and whose x
 * is at most 1280 minus its width. It then flies at speed 40 straight toward where that NPC stood,
 * drawn rotated, and never re-aims.
 */
package BelneNia;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 玩家子弹7 自动追踪弹
 */
public class GamePBullet7 extends GamePBullet {


    /**
     * 0 before a target is chosen, 1 after; decides the draw path and whether update scans NPCs.
     */
    int mode = 0;

    public GamePBullet7(int _id, float _x, float _y, float _width, float _height, int _type) {
        super(_id, _x, _y, _width, _height, _type);
    }

    //初始化子弹
    @Override
    public void init() {
        speedX = 15;
        speedY = -12;

        // render multiplies these frame numbers by width to find the source x, so frame 0 reads
        // from 0 and frame 1 from width.
        fs = new int[]{0, 1};
        hurt = GameDatas.GetPlayerBullet3();

        fi = 0;
        angle = 0;
        mode = 0;
    }

    //渲染子弹
    @Override
    public void render(Canvas g, Paint pPaint, Bitmap im) {
        // Mode 1 draws through Tools.drawRegion with angle and the frame centre so the sprite
        // points along its flight path; mode 0 draws it unrotated.
        switch (mode) {
            case 0:
                Tools.paintImage(g, im,
                        x, y,
                        (int) (fs[fi] * width), 0,
                        (int) (width), (int) (height), pPaint);
                break;
            case 1:
                Tools.drawRegion(g, im,
                        x, y,
                        (int) (fs[fi] * width), 0,
                        width / 2, height / 2,
                        (int) width, (int) height,
                        1, 1,
                        angle, pPaint);

                break;
        }
    }

    //更新子弹
    @Override
    public void update() {
        // Called before the move, so the frame index flips each update whether or not the bullet
        // has locked on.
        play();
        x += speedX;
        y += speedY;
        switch (mode) {
            case 0:
                if (y <= 400) {
                    // Scanning ends at the first null entry, so NPCs past a gap are never
                    // considered; the first NPC meeting both tests is chosen.
                    for (int i = 0; i < DATA.instance.Face.Game.npcM.npc.length; i++) {
                        if (DATA.instance.Face.Game.npcM.npc[i] == null) {
                            break;
                        }
                        if (DATA.instance.Face.Game.npcM.npc[i].y <= 300 &&
                                DATA.instance.Face.Game.npcM.npc[i].x <= 1280 - DATA.instance.Face.Game.npcM.npc[i].width) {
                            angle = DATA.instance.Face.Game.getAngle(x, y, DATA.instance.Face.Game.npcM.npc[i].x, DATA.instance.Face.Game.npcM.npc[i].y);
                            // The angle is converted as degrees; 180 gives a step of about (−40,
                            // 0) and 90 gives about (0, 40).
                            speedX = (float) (40 * Math.cos(angle * DATA.PI / 180));
                            speedY = (float) (40 * Math.sin(angle * DATA.PI / 180));
                            mode = 1;
                            break;
                        }
                    }
                }
                break;
        }
        if (x > width + 1280 ||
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
