/*
 * Runs the ship upgrade screen, where the player picks one of three ships from a list, raises that
 * ship's upgrade levels and starts a game. LoadFace sets state in InitDatas stage 1 and loads
 * bitmaps and the shop music in InitImage stage 2. After that, render draws from DATA's ship
 * arrays and score each frame, while upData loops the music and fires delayed touch actions. Key
 * input moves a cursor across three parts (ship list, upgrade buttons, start button) held in
 * curPartID and Option, and touch input reaches the same actions by screen region. Unlock and
 * upgrade requests go to dialogs as numeric ids, and no shown code here writes ship levels.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

public class FaceDialogue
  extends BaseClass
{
  /**
   * Per-ship scale factors for the upgrade buttons. Row sizes 2, 4 and 6 match the buttons drawn
   * for ships 0, 1 and 2, and a touched button is set to 0.9 until onTouchUp restores it.
   */
  float[][] btn_sf;
  
  /**
   * Selected ship index 0..2. Every change is also written to GameDatas.curPlayerID, so the power
   * number in render follows it.
   */
  private int curChooseShipID;
  
  /**
   * Cursor part: 0 is the ship list, 1 the upgrade buttons and 2 the start button. Option is the
   * index within the current part.
   */
  public int curPartID;
  Bitmap imHand;
  Bitmap im_back;
  Bitmap im_start;
  Bitmap[] imback;
  public MediaPlayer mediaPlayer;
  int[] needAdd;
  /**
   * Score thresholds, tested from the highest down in render to pick the tier image and number.
   */
  int[] needPower;
  float scaleOffset;
  /**
   * Set by a touch on an upgrade button. upData counts actionTimer up once per call and opens the
   * dialog when it reaches 4.
   */
  boolean actionPending;
  float actionTimer;
  
  @Override
  public void InitClass(byte v) {}
  
  @Override
  public void LoadFace(byte time)
  {
    InitClass(time);
    InitDatas(time);
    InitImage(time);
  }
  
  @Override
  public void InitDatas(byte v)
  {
    // Only stage 1 sets state; any other stage value does nothing here.
    switch (v)
    {
    case 1: 
      // Starts on the highest unlocked ship and writes it to GameDatas.curPlayerID as well.
      this.curChooseShipID = (GameDatas.curPlayerID = getCurMaxBigID());
      this.curPartID = 1;
      this.Option = 0;
      
      this.needPower = new int[] { 200, 1000, 5000, 20000, 99999 };
      this.needAdd = new int[] { 5, 10, 20, 30, 50 };
      this.scaleOffset = 0.0F;
      
      this.btn_sf = new float[][] { { 1.0F, 1.0F }, { 1.0F, 1.0F, 1.0F, 1.0F }, { 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F } };
      
      this.actionTimer = 0.0F;
      this.actionPending = false;
    }
  }
  
  /**
   * Scans all of DATA.ShipData and keeps the last index holding a value above zero, so {1, 1, 0}
   * gives 1. If no entry is above zero it returns 0.
   */
  private int getCurMaxBigID()
  {
    int index = 0;
    for (int i = 0; i < DATA.ShipData.length; i++) {
      if (DATA.ShipData[i] > 0) {
        index = i;
      }
    }
    return index;
  }
  
  @Override
  public void InitImage(byte v)
  {
    // Only stage 2 loads resources, so LoadFace must run both stage 1 and stage 2 before render or
    // upData read these fields.
    switch (v)
    {
    case 2: 
      // Images by index: 0 background, 1..3 ship pictures, 4..9 tier images, 10 digit strip for
      // renderN, 11 overlay for ships still to unlock, 12 level pip, 13 upgrade button.
      this.imback = new Bitmap[14];
      for (int i = 0; i < this.imback.length; i++) {
        this.imback[i] = Tools.readBitMap(DATA.context, Tools.Imgid("uplevel", i));
      }
      this.im_back = Tools.readBitMap(DATA.context, R.drawable.back);
      this.im_start = Tools.readBitMap(DATA.context, R.drawable.xg3);
      this.imHand = Tools.readBitMap(DATA.context, R.drawable.hand);
      this.mediaPlayer = MediaPlayer.create(DATA.context, R.raw.shop);
    }
  }
  
  @Override
  public void ComeFace(MC Mc)
  {
    this.eFace = FACE.CanvasIndex;
    Mc.Face.GotoFace(new byte[] { 1, 1, 1, 3 }, FACE.Face_DIALOG);
  }
  
  @Override
  public void render(Canvas g, Paint p, MC Mc)
  {
    g.drawBitmap(this.imback[0], 0.0F, 0.0F, p);
    
    drawShipBtn(g, p);
    
    // Ship picture for the selection: ship 0 uses imback[1] and ship 2 uses imback[3].
    g.drawBitmap(this.imback[(this.curChooseShipID + 1)], 380.0F, 167.0F, p);
    
    Tools.renderN(g, this.imback[10], DATA.GamePlayerScore, 230, 55, 24, 24, p);
    
    Tools.renderN(g, this.imback[10], GameDatas.getShipPower(GameDatas.curPlayerID), 770, 130, 24, 24, p);
    // The first matching tier wins. A score of 6000 fails 99999 and 20000 but passes 5000, so it
    // draws imback[7] with the number 20. A score below 200 draws imback[4] and 0.
    if (DATA.GamePlayerScore >= this.needPower[4])
    {
      g.drawBitmap(this.imback[9], 580.0F, 55.0F, p);
      Tools.renderN(g, this.imback[10], 50, 1010, 60, 24, 24, p);
    }
    else if (DATA.GamePlayerScore >= this.needPower[3])
    {
      g.drawBitmap(this.imback[8], 580.0F, 55.0F, p);
      
      Tools.renderN(g, this.imback[10], 30, 1010, 60, 24, 24, p);
    }
    else if (DATA.GamePlayerScore >= this.needPower[2])
    {
      g.drawBitmap(this.imback[7], 580.0F, 55.0F, p);
      
      Tools.renderN(g, this.imback[10], 20, 1010, 60, 24, 24, p);
    }
    else if (DATA.GamePlayerScore >= this.needPower[1])
    {
      g.drawBitmap(this.imback[6], 580.0F, 55.0F, p);
      
      Tools.renderN(g, this.imback[10], 10, 1010, 60, 24, 24, p);
    }
    else if (DATA.GamePlayerScore >= this.needPower[0])
    {
      g.drawBitmap(this.imback[5], 580.0F, 55.0F, p);
      
      Tools.renderN(g, this.imback[10], 5, 1010, 60, 24, 24, p);
    }
    else
    {
      g.drawBitmap(this.imback[4], 580.0F, 55.0F, p);
      
      Tools.renderN(g, this.imback[10], 0, 1010, 60, 24, 24, p);
    }
    // Ships 1 and 2 get the overlay while their ShipData entry is 0; ship 0 never gets it here.
    if (DATA.ShipData[1] == 0) {
      g.drawBitmap(this.imback[11], 80.0F, 300.0F, p);
    }
    if (DATA.ShipData[2] == 0) {
      g.drawBitmap(this.imback[11], 80.0F, 465.0F, p);
    }
    // PtTYPE 1 is the cursor layout. It draws the start button unscaled, no back button, and the
    // hint text and hand cursor below.
    if (DATA.PtTYPE == 1)
    {
      g.drawBitmap(this.im_start, 1280 - this.im_start.getWidth() - 60 + DATA.instance.offsetX, 720 - this.im_start.getHeight() - 30, p);
    }
    else
    {
      g.drawBitmap(this.im_back, 1280 - this.im_back.getWidth() - 30, 30.0F, p);
      
      Tools.paintSF(this.im_start, g, 1280 - this.im_start.getWidth() / 2 - 30 + Mc.offsetX, 720 - this.im_start.getHeight() / 2 - 30, this.im_start.getWidth() / 2, this.im_start.getHeight() / 2, 1.0F + this.scaleOffset, p);
    }
    if (DATA.PtTYPE == 1)
    {
      Tools.paintString(g, -16777216, "返回键返回上级，方向键控制小手选择选项，OK键确定选择", 640, 680, 1000, 30, "zt/hk.ttf", Paint.Align.CENTER, p);
      // Each hand table is indexed by Option. Table sizes 3, 2, 4 and 6 match the range key0 and
      // key1 keep Option in for that part and ship.
      switch (this.curPartID)
      {
      case 0: 
        g.drawBitmap(this.imHand, Mc.offsetX + new int[] { 225, 225, 225 }[this.Option], Mc.offsetY + new int[] { 245, 415, 585 }[this.Option], p);
        
        break;
      case 1: 
        switch (this.curChooseShipID)
        {
        case 0: 
          g.drawBitmap(this.imHand, Mc.offsetX + new int[] { 1090, 1090 }[this.Option], Mc.offsetY + new int[] { 340, 412 }[this.Option], p);
          
          break;
        case 1: 
          g.drawBitmap(this.imHand, Mc.offsetX + new int[] { 1090, 1090, 1090, 1090 }[this.Option], Mc.offsetY + new int[] { 276, 348, 420, 492 }[this.Option], p);
          
          break;
        case 2: 
          g.drawBitmap(this.imHand, Mc.offsetX + new int[] { 1090, 1090, 1090, 1090, 1090, 1090 }[this.Option], Mc.offsetY + new int[] { 200, 272, 344, 416, 488, 560 }[this.Option], p);
        }
        break;
      case 2: 
        g.drawBitmap(this.imHand, Mc.offsetX + 1200, Mc.offsetY + 640, p);
      }
    }
  }
  
  /**
   * Draws one pip per upgrade level, 37 px apart from x 805 (802 for ship 2), so level 3 on a row
   * puts pips at 805, 842 and 879. It then draws one scaled button per row, 72 px apart.
   */
  private void drawShipBtn(Canvas g, Paint p)
  {
    switch (this.curChooseShipID)
    {
    case 0: 
    {
      int i;
      for (i = 0; i < DATA.ShipData1[0]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 805, 330.0F, p);
      }
      for (i = 0; i < DATA.ShipData1[1]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 805, 401.0F, p);
      }
      for (i = 0; i < 2; i++) {
        Tools.paintSF(this.imback[13], g, 1083.0F, i * 72 + 348, this.imback[13].getWidth() / 2, this.imback[13].getHeight() / 2, this.btn_sf[0][i], p);
      }
      break;
    }
    case 1: 
    {
      int i;
      for (i = 0; i < DATA.ShipData2[0]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 805, 258.0F, p);
      }
      for (i = 0; i < DATA.ShipData2[1]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 805, 329.0F, p);
      }
      for (i = 0; i < DATA.ShipData2[2]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 805, 400.0F, p);
      }
      for (i = 0; i < DATA.ShipData2[3]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 805, 471.0F, p);
      }
      for (i = 0; i < 4; i++) {
        Tools.paintSF(this.imback[13], g, 1083.0F, i * 72 + 276, this.imback[13].getWidth() / 2, this.imback[13].getHeight() / 2, this.btn_sf[1][i], p);
      }
      break;
    }
    case 2: 
    {
      int i;
      for (i = 0; i < DATA.ShipData3[0]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 802, 190.0F, p);
      }
      for (i = 0; i < DATA.ShipData3[1]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 802, 257.0F, p);
      }
      for (i = 0; i < DATA.ShipData3[2]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 802, 329.0F, p);
      }
      for (i = 0; i < DATA.ShipData3[3]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 802, 400.0F, p);
      }
      for (i = 0; i < DATA.ShipData3[4]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 802, 471.0F, p);
      }
      for (i = 0; i < DATA.ShipData3[5]; i++) {
        g.drawBitmap(this.imback[12], i * 37 + 802, 541.0F, p);
      }
      for (i = 0; i < 6; i++) {
        Tools.paintSF(this.imback[13], g, 1083.0F, i * 72 + 200, this.imback[13].getWidth() / 2, this.imback[13].getHeight() / 2, this.btn_sf[2][i], p);
      }
    }
    }
  }
  
  @Override
  public void upData(MC Mc)
  {
    // start() is called every frame while music is on. Once playback passes 34000 ms it seeks back
    // to 50 ms, which loops the track.
    if (DATA.isMusic)
    {
      this.mediaPlayer.start();
      if (this.mediaPlayer.getCurrentPosition() >= 34000) {
        this.mediaPlayer.seekTo(50);
      }
    }
    else
    {
      this.mediaPlayer.pause();
    }
    // A touched upgrade button opens its dialog a few frames later
    if (this.actionPending)
    {
      this.actionTimer += 1.0F;
      if (this.actionTimer >= 4.0F)
      {
        // The dialog id is row*5 + base + current level, with base 3, 13 or 33 by ship; ship 1,
        // row 2, level 4 gives 2*5+13+4 = 27. A row already at level 5 shows a notice instead.
        switch (this.curChooseShipID)
        {
        case 0: 
          if (DATA.ShipData1[this.Option] < 5) {
            DATA.instance.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", this.Option * 5 + 3 + DATA.ShipData1[this.Option], 100);
          } else {
            DATA.instance.Face.ItemTwos.ComeFace("提示：已经满级！");
          }
          break;
        case 1: 
          if (DATA.ShipData2[this.Option] < 5) {
            DATA.instance.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", this.Option * 5 + 13 + DATA.ShipData2[this.Option], 100);
          } else {
            DATA.instance.Face.ItemTwos.ComeFace("提示：已经满级！");
          }
          break;
        case 2: 
          if (DATA.ShipData3[this.Option] < 5) {
            DATA.instance.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", this.Option * 5 + 33 + DATA.ShipData3[this.Option], 100);
          } else {
            DATA.instance.Face.ItemTwos.ComeFace("提示：已经满级！");
          }
          break;
        }
        // Cleared after one firing, so a single touch opens at most one dialog.
        this.actionPending = false;
        this.actionTimer = 0.0F;
      }
    }
  }
  
  @Override
  public void keyPressed(int pkey, MC Mc)
  {
    // The key sound plays before dispatch, including for keys the current part ignores.
    if (DATA.isEffect) {
      DATA.instance.playSounds(9);
    }
    switch (this.curPartID)
    {
    case 0: 
      key0(pkey, Mc);
      break;
    case 1: 
      key1(pkey, Mc);
      break;
    case 2: 
      key2(pkey, Mc);
      break;
    }
  }
  
  /**
   * Ship list: 18 and 12 move Option through 0..2 with wrap-around, 10 selects a ship or offers to
   * unlock it, and 16 or 14 move to the upgrade buttons.
   */
  public void key0(int pkey, MC Mc)
  {
    switch (pkey)
    {
    case 10: 
      switch (this.Option)
      {
      case 0: 
        // Choosing the ship already selected does nothing, so Option is not reset.
        if (this.curChooseShipID != 0)
        {
          this.curChooseShipID = 0;
          GameDatas.curPlayerID = 0;
          this.Option = 0;
        }
        break;
      case 1: 
        // A locked ship (ShipData 0) opens the unlock dialog with the ship index as id instead of
        // being selected.
        if (DATA.ShipData[1] == 0) {
          Mc.Face.Twos.ComeFace("当前战舰还未解锁，是否使用500勋章解锁？", 1, 300);
        } else if (this.curChooseShipID != 1) {
          this.curChooseShipID = 1;
          GameDatas.curPlayerID = 1;
          this.Option = 0;
        }
        break;
      case 2: 
        if (DATA.ShipData[2] == 0) {
          Mc.Face.Twos.ComeFace("当前战舰还未解锁，是否使用1000勋章解锁？", 2, 300);
        } else if (this.curChooseShipID != 2) {
          this.curChooseShipID = 2;
          GameDatas.curPlayerID = 2;
          this.Option = 0;
        }
        break;
      }
      break;
    case 18: 
      this.Option -= 1;
      if (this.Option < 0) {
        this.Option = 2;
      }
      break;
    case 12: 
      this.Option += 1;
      if (this.Option > 2) {
        this.Option = 0;
      }
      break;
    case 16: 
    case 14: 
      if (this.curPartID == 0)
      {
        this.curPartID = 1;
        this.Option = 0;
      }
      break;
    }
  }
  
  /**
   * Upgrade buttons: Option runs 0..1, 0..3 or 0..5 by ship. Stepping past either end moves to the
   * start button (part 2) rather than wrapping, and 16 or 14 return to the ship list.
   */
  public void key1(int pkey, MC Mc)
  {
    switch (pkey)
    {
    case 10: 
      switch (this.curChooseShipID)
      {
      case 0: 
        if (DATA.ShipData1[this.Option] < 5) {
          // Ship 0, row 1, level 2 gives 1*5+3+2 = 10, so ship 0 ids span 3..12, ship 1 ids 13..32
          // and ship 2 ids 33..62.
          Mc.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", this.Option * 5 + 3 + DATA.ShipData1[this.Option], 100);
        } else {
          Mc.Face.ItemTwos.ComeFace("提示：已经满级！");
        }
        break;
      case 1: 
        if (DATA.ShipData2[this.Option] < 5) {
          Mc.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", this.Option * 5 + 13 + DATA.ShipData2[this.Option], 100);
        } else {
          Mc.Face.ItemTwos.ComeFace("提示：已经满级！");
        }
        break;
      case 2: 
        if (DATA.ShipData3[this.Option] < 5) {
          Mc.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", this.Option * 5 + 33 + DATA.ShipData3[this.Option], 100);
        } else {
          Mc.Face.ItemTwos.ComeFace("提示：已经满级！");
        }
        break;
      }
      break;
    case 18: 
      if (this.Option > 0)
      {
        this.Option -= 1;
      }
      else
      {
        this.curPartID = 2;
        this.Option = 0;
      }
      break;
    case 12: 
      if (this.Option < new int[] { 1, 3, 5 }[this.curChooseShipID]) {
        this.Option += 1;
      } else {
        this.curPartID = 2;
        this.Option = 0;
      }
      break;
    case 16: 
    case 14: 
      if (this.curPartID != 0)
      {
        this.curPartID = 0;
        this.Option = 0;
      }
      break;
    }
  }
  
  /**
   * Start button: 10 launches the game only when Option is 0, which every entry into part 2 sets.
   * 18 returns to the last upgrade row and 12 to the first, closing the loop begun in key1.
   */
  public void key2(int pkey, MC Mc)
  {
    switch (pkey)
    {
    case 10: 
      if (this.Option == 0) {
        Mc.Face.Game.ComeFace(Mc, 0);
      }
      break;
    case 18: 
      this.curPartID = 1;
      this.Option = (new int[] { 1, 3, 5 }[this.curChooseShipID]);
      break;
    case 12: 
      this.curPartID = 1;
      this.Option = 0;
      break;
    case 16: 
    case 14: 
      if (this.curPartID != 0)
      {
        this.curPartID = 0;
        this.Option = 0;
      }
      break;
    }
  }
  
  @Override
  public void ExitFace(MC Mc)
  {
    // Frees data, images and then class, the reverse of LoadFace's order.
    FreeDatas();
    FreeImage();
    FreeClass();
  }
  
  @Override
  public void FreeClass() {}
  
  @Override
  public void FreeDatas() {}
  
  @Override
  public void FreeImage()
  {
    this.imback = null;
    this.imHand = null;
    this.im_start = null;
    this.im_back = null;
    // The media player is released and cleared here, so upData must not run after ExitFace.
    if (this.mediaPlayer != null) {
      this.mediaPlayer.release();
      this.mediaPlayer = null;
    }
  }
  
  @Override
  public void onTouchDown(float tx, float ty)
  {
    if (DATA.isEffect) {
      DATA.instance.playSounds(9);
    }
    // The start region reaches 60 px beyond the button's size from the bottom-right corner. It is
    // tested whatever curPartID is, and the checks below still run after it.
    if ((tx >= 1280 - this.im_start.getWidth() - 60) && (tx <= 1280.0F) && (ty >= 720 - this.im_start.getHeight() - 60) && (ty <= 720.0F)) {
      DATA.instance.Face.Game.ComeFace(DATA.instance, 0);
    }
    // Upgrade buttons cover x 1043 to 1043 plus the button width, in rows 72 px apart starting at
    // y 321, 249 or 173 by ship. A hit selects the row, shrinks its button and sets actionPending.
    if ((tx >= 1043.0F) && (tx <= 1043 + this.imback[13].getWidth()))
    {
      for (int i = 0; i < this.btn_sf[this.curChooseShipID].length; i++) {
        switch (this.curChooseShipID)
        {
        case 0: 
          if ((ty >= 321 + i * 72) && (ty <= 321 + this.imback[13].getHeight() + i * 72))
          {
            this.Option = i;
            this.btn_sf[this.curChooseShipID][this.Option] = 0.9F;
            this.actionPending = true;
          }
          break;
        case 1: 
          if ((ty >= 249 + i * 72) && (ty <= 249 + this.imback[13].getHeight() + i * 72))
          {
            this.Option = i;
            this.btn_sf[this.curChooseShipID][this.Option] = 0.9F;
            this.actionPending = true;
          }
          break;
        case 2: 
          if ((ty >= 173 + i * 72) && (ty <= 173 + this.imback[13].getHeight() + i * 72))
          {
            this.Option = i;
            this.btn_sf[this.curChooseShipID][this.Option] = 0.9F;
            this.actionPending = true;
          }
          break;
        }
      }
    }
    // The back region, in the top-right corner plus a 60 px margin, opens the Choose face.
    if ((tx >= 1280 - this.im_back.getWidth() - 60) && (tx <= 1280.0F) && (ty >= 0.0F) && (ty <= this.im_back.getHeight() + 60)) {
      DATA.instance.Face.Choose.ComeFace(DATA.instance);
    }
    // Ship rows are 158 px tall at a 172 px step: row 0 is y 106..264, row 1 is 278..436 and row 2
    // is 450..608. A touch at y 300 hits row 1 only.
    if ((tx >= 80.0F) && (tx <= 320.0F)) {
      for (int i = 0; i < 3; i++) {
        if ((ty >= 106 + i * 172) && (ty <= 264 + i * 172)) {
          switch (i)
          {
          case 0: 
            if (this.curChooseShipID != 0)
            {
              this.curChooseShipID = 0;
              GameDatas.curPlayerID = 0;
              this.Option = 0;
            }
            break;
          case 1: 
            if (DATA.ShipData[1] == 0) {
              DATA.instance.Face.Twos.ComeFace("当前战舰还未解锁，是否使用500勋章解锁？", 1, 300);
            } else if (this.curChooseShipID != 1) {
              this.curChooseShipID = 1;
              GameDatas.curPlayerID = 1;
              this.Option = 0;
            }
            break;
          case 2: 
            if (DATA.ShipData[2] == 0) {
              DATA.instance.Face.Twos.ComeFace("当前战舰还未解锁，是否使用1000勋章解锁？", 2, 300);
            } else if (this.curChooseShipID != 2) {
              this.curChooseShipID = 2;
              GameDatas.curPlayerID = 2;
              this.Option = 0;
            }
            break;
          }
        }
      }
    }
  }
  
  @Override
  public void onTouchUp(float tx, float ty)
  {
    // The length check is needed because Option can be 2 from the ship list while ship 0 has only
    // two buttons.
    if (this.Option < this.btn_sf[this.curChooseShipID].length && this.btn_sf[this.curChooseShipID][this.Option] != 1.0F) {
      this.btn_sf[this.curChooseShipID][this.Option] = 1.0F;
    }
  }
  
  @Override
  public void onTouchMove(float tx, float ty) {}
}
