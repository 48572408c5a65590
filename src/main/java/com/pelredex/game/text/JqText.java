/*
 * Keeps two wrapped, centred labels for story text: the current line in black and, above it, the
 * previous line in translucent black. The constructor picks the opening line from the Jsonn state
 * and the screen shape. setText moves the current text into the upper label before replacing it,
 * and xg动画 bumps the current label with a short move.
 */
package com.pelredex.game.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.pelredex.mrxz.Jsonn;

public class JqText {

    BitmapFont font;
    Jsonn jsonn;
    String text;
    String text2="";
    public Label jqlabel;
    public Label jqlabel2;
    public int sp=0;

    public JqText (BitmapFont font,Jsonn jsonn) {
        this.font = font;
        this.jsonn = jsonn;

        //设置初始剧情文本
        if (jsonn.bjq){
            text = jsonn.j剧情[Jsonn.index];
        } else {
            // Without bjq, the shared story index jumps to the last entry and a fixed welcome-back
            // line is shown instead.
            Jsonn.index =jsonn.j剧情.length-1;
            text ="欢迎回来，继续游戏！";
        }

        //通过屏幕宽高比判断是否为大屏
        if (Gdx.graphics.getHeight()*(float) (720.0/Gdx.graphics.getWidth())>1300){
            sp = 100;
        } else {
            sp = 0;
        }

        //新建标签样式
        Label.LabelStyle fontLabelStyle = new Label.LabelStyle();
        fontLabelStyle.font = font;
        jqlabel = new Label("[BLACK]"+text+"[]", fontLabelStyle);
        jqlabel.setWidth(680);
        jqlabel.setWrap(true);
        jqlabel.setAlignment(Align.center,Align.center);
        jqlabel.setPosition(20, 1020+sp);

        Label.LabelStyle fontLabelStyle2 = new Label.LabelStyle();
        fontLabelStyle2.font = font;
        fontLabelStyle2.fontColor = new Color(0,0,0,0.4f);
        jqlabel2 = new Label(text2, fontLabelStyle2);
        jqlabel2.setWidth(680);
        jqlabel2.setWrap(true);
        jqlabel2.setAlignment(Align.center,Align.center);
        jqlabel2.setPosition(20, 1180+sp);
    }
    public void setText(String newText){
        // The upper label receives the old text together with its [BLACK] markup.
        jqlabel2.setText(jqlabel.getText());
        jqlabel.setText("[BLACK]"+newText+"[]");
    }
    //播放移动动画
    public void xg动画(int s) {
        if (s==1){
            // Only s == 1 animates: the label rises to 1130+sp in 0.1 s, then drops to 1080+sp in
            // 0.05 s, ending 60 px above its starting 1020+sp.
            jqlabel.addAction(Actions.sequence(
                    Actions.moveTo(20, 1130+sp, 0.1f),
                    Actions.moveTo(20, 1080+sp, 0.05f)));
        }
    }

}
