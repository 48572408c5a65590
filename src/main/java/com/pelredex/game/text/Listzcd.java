/*
 * Holds the menu item sets as string arrays and one List widget wrapped in a ScrollPane. The list
 * starts with the main menu xx, and the pane starts hidden.
 */
package com.pelredex.game.text;

import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public class Listzcd {

    /**
     * Starts at 0 and is not read in this class.
     */
    public int lb = 0;
    //主菜单
    public String[] xx = {"行动", "背包", "地图","引导", "存档", "退出游戏", "MMP"};
    //工作项
    public String[] x行动 = {"工作", "睡觉"};
    //使用项
    public String[] s使用 = {"使用","丢弃"};
    //丹方
    public String[] y药合成 = {"人参", "大肉丸", "大补丹", "大玉经验丹", "鼠尾汁"};
    //兵方
    public String[] w武器合成 = {"木棍", "小刀", "二锤", "砍刀", "弓箭", "火铳", "AK47", "手榴弹", "RPG", "意大利炮"};
    List.ListStyle style;
    public List<String> list;
    public ScrollPane scrollPane;




    public Listzcd( List.ListStyle style) {
        //保存列表样式并新建列表
        this.style = style;
        // The list is built from the stored style, and only xx is loaded here; the other arrays
        // are public and unused in this class.
        list = new List<String>(style);

        list.setItems(xx);
        list.setHeight(100);

        //新建滚动面板
        scrollPane = new ScrollPane(list);
        scrollPane.setBounds(0, 0, 260, 280); // 设置滚动面板的边界
        scrollPane.setScrollingDisabled(true, false); // 只允许垂直滚动
        scrollPane.setFadeScrollBars(false); // 禁用滚动条淡入淡出效果
        // Hidden at creation, so the pane stays invisible until setVisible(true) is called on it.
        scrollPane.setVisible(false);





    }

}
