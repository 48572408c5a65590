/*
 * Runs the main game screen: it builds a stage of buttons, a menu list, a status panel and a
 * scrollable map, and wires click listeners that drive menus, talk, crafting, travel, looting and
 * combat. The select key's label works as the current menu mode, so the same key does different
 * things depending on the text the last click left on it. Each frame, render turns the flags held
 * in pr, czms, npcgl and jsonn into button visibility, timers, death and ending scripts, and
 * defeat rewards. Menu commands, deaths and defeats save through saveArchive.
 */
package com.pelredex.mrxz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.pelredex.mrxz.dt.Dtbc;
import com.pelredex.mrxz.inventory.Npc_gl;
import com.pelredex.mrxz.inventory.Wp_gl;
import com.pelredex.mrxz.inventory.Wq_gl;
import com.pelredex.mrxz.inventory.player;
import com.pelredex.game.text.Czms;
import com.pelredex.game.text.Dtjm;
import com.pelredex.game.text.JqText;
import com.pelredex.game.text.Listzcd;
import com.pelredex.game.text.Ztk;

public class ZhuScreen implements Screen {
    float height;
    Stage stage;
    Listzcd listzcd;
    Wq_gl wqgl;
    Wp_gl wpgl;
    Npc_gl npcgl;
    Dtbc dtbc;
    player pr;
    Jsonn jsonn;
    Zdong zdong;
    Anbutton anbutton;
    Czms czms;
    Ztk ztk;
    SpriteBatch batch;
    JqText jqtext;
    Sound sound;
    Ziti ziti;
    /**
     * Seconds left before another attack is allowed; attack sets it from the weapon's 攻速 and
     * render counts it down and copies it into wqgl.wq冷却 each frame.
     */
    float attackCooldown = 0;
    /**
     * Seconds spent searching while pr.is找物品 is set; the button handlers reset it so each search
     * starts from zero.
     */
    float delayTimer = 0;
    ScrollPane dtsp;
    Dtjm dtjm;


    @Override
    public void show() {
        // Scales the height so the world is always 720 units wide; a 1080x1920 screen gives 1920 *
        // 720 / 1080 = 1280 units of height.
        height = Gdx.graphics.getHeight();
        height = height * (float) (720.0 / Gdx.graphics.getWidth());
        stage = new Stage(new ScalingViewport(Scaling.fillX, 720.0F, height, new OrthographicCamera()));
        Gdx.input.setInputProcessor(stage);
        batch = new SpriteBatch();

        ziti = new Ziti();   //字体

        jsonn = new Jsonn();
        pr = new player();
        dtbc = new Dtbc(pr);
        jqtext = new JqText(ziti.font1, jsonn);
        stage.addActor(jqtext.jqlabel);
        stage.addActor(jqtext.jqlabel2);
        wqgl = new Wq_gl(pr);
        wpgl = new Wp_gl(wqgl, pr);
        npcgl = new Npc_gl(pr);
        //声音
        sound = Gdx.audio.newSound(Gdx.files.internal("xdj.mp3"));

        anbutton = new Anbutton(ziti.font1, jqtext, jsonn);
        zdong = new Zdong(pr, jqtext, npcgl, wpgl, jsonn);

        // The listeners below read listzcd and czms, which are only created further down; this
        // works because clicks arrive only after show has returned.
        anbutton.jq继续键.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                sound.play();
                // Steps to the next story line; on the last line it closes the story view instead.
                if (jsonn.index < jsonn.j剧情.length - 1) {
                jsonn.index++;
                jqtext.setText(jsonn.j剧情[jsonn.index]);//切换文字
                jqtext.xg动画(1);
            } else {
                // If x血now is above zero the story was a normal one: the main menu comes back when
                // no crafting list is open, and story progress jqjd rises by one, up to 7, only
                // for scripts flagged with bjq. Otherwise x血now is refilled to x血max.
                if (pr.x血now > 0) {
                    if (listzcd.lb == 0) {
                        listzcd.list.setItems(listzcd.xx);
                        anbutton.cd选定键.setText("选定");
                    }
                    if (jsonn.jqjd < 7 && jsonn.bjq) {
                        jsonn.jqjd++;
                    }
                } else pr.x血now = pr.x血max;
                // isEnd2 stays set after the ending script starts, so finishing that script closes
                // the app.
                if(pr.isEnd2) System.exit(0);
                jsonn.bjq = false;
                pr.is切换 = false;
                pr.is快捷键 = true;
            }
        }
    });
        stage.addActor(anbutton.jq继续键);

        anbutton.cd返回键.addListener(new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            sound.play();
            // Resets the menu before saving, so a save from here always happens with the main menu
            // showing.
            goBack();
            saveArchive();
       }
    });
        stage.addActor(anbutton.cd返回键);

        anbutton.qw前往键.addListener(new ClickListener() {  //按键
        @Override
        public void clicked(InputEvent event, float x, float y) {
            sound.play();
            goBack();
            // Rebuilds the destination list first so the names and the indexes later passed to
            // dtbc.getVe and darr match.
            dtbc.reDd();//添加地点地址
            listzcd.list.setItems(dtbc.d名单);
            anbutton.cd选定键.setText("前往");
            jqtext.setText("请在左下方列表中[RED]选择你要前往[]的目的地！");
            jqtext.xg动画(1);
            pr.is快捷键 = false;
            pr.is找物品 = false;
            delayTimer = 0;
        }
    });
        stage.addActor(anbutton.qw前往键);

        anbutton.zd战斗键.addListener(new ClickListener() {  //按键
        @Override
        public void clicked(InputEvent event, float x, float y) {
            sound.play();
            goBack();
            wqgl.reWqmd();
            // A target index of 0 counts as no target, so the weapon list opens only when combat
            // is already running against a target above 0; otherwise the NPC list opens and the
            // select key moves into "目标" mode.
            if (pr.is战斗 && pr.m目标index > 0) {
                listzcd.list.setItems(wqgl.m名单);
                anbutton.cd选定键.setText("攻击");
                czms.bwq = true;
                jqtext.xg动画(1);
            } else {
                listzcd.list.setItems(npcgl.m名单);
                anbutton.cd选定键.setText("目标");
                pr.is战斗 = true;
                jqtext.setText("请在左下方列表中[RED]选择与之战斗[]的目标！");
                jqtext.xg动画(1);
            }
            pr.is快捷键 = false;
            pr.is找物品 = false;
            delayTimer = 0;
        }
    });
        stage.addActor(anbutton.zd战斗键);

        anbutton.rw人物键.addListener(new ClickListener() {  //按键
        @Override
        public void clicked(InputEvent event, float x, float y) {
            sound.play();
            goBack();
            //与NPC聊天等交互
            listzcd.list.setItems(npcgl.m名单);
            anbutton.cd选定键.setText("对话");
            jqtext.setText("可以与[#4d4dff]附近的人[]对话！");
            jqtext.xg动画(1);
            pr.is快捷键 = false;
            pr.is找物品 = false;
            delayTimer = 0;
        }
    });
        stage.addActor(anbutton.rw人物键);

        anbutton.wp物品键.addListener(new ClickListener() {  //按键
        @Override
        public void clicked(InputEvent event, float x, float y) {
            sound.play();
            goBack();
            // Searching works only while zdong.hs is above 200; the search itself finishes in
            // render once delayTimer runs out.
            if (zdong.hs > 200) {
                pr.is找物品 = true;
                jqtext.setText("正在搜索附近的物品，看看能找到什么东西……");
            } else {
                jqtext.setText("路途中就不要找物品了！");
            }
            jqtext.xg动画(1);
        }
    });
        stage.addActor(anbutton.wp物品键);

        anbutton.cd选定键.addListener(new ClickListener() {  //按键
        @Override
        public void clicked(InputEvent event, float x, float y) {
            sound.play();
            // The selected index i is used both for the list and for the backing arrays (narr,
            // darr, arr, arrp), so each menu relies on its names being in the same order as its
            // data.
            int i = listzcd.list.getSelectedIndex();
            String cz = listzcd.list.getItems().get(i);

            if (cz.equals("行动")) {
                listzcd.list.setItems(listzcd.x行动);
            } else if (cz.equals("存档")) {
                saveArchive();
                jsonn.c存档();
                jqtext.setText("存档成功！");
                jqtext.xg动画(1);
            } else if (cz.equals("背包")) {
                listzcd.list.setItems(wqgl.p名单);
                anbutton.cd选定键.setText("选择");
                czms.bbb = true;
            } else if (cz.equals("地图")) {
                dtjm.kg = !dtjm.kg;
                dtsp.setVisible(dtjm.kg);
                // Scrolls to 750,750 in the 1000x1000 map so the view starts near the lower right
                // part.
                dtsp.setScrollX(750);
                dtsp.setScrollY(750);
            } else if (cz.equals("引导")) {
                // The guide text is picked by story progress minus two, so jqjd of 2 shows the
                // first entry.
                jqtext.setText("剧情引导:" + zdong.y引导[jsonn.jqjd - 2]);
                jqtext.xg动画(1);
            } else if (cz.equals("退出游戏")) {
                System.exit(0);
            } else if (cz.equals("MMP")) {
                Gdx.net.openURI("https://group.example/join");
            }

                // Work toggles on each press, but only at "矿场" with wq[6] among the held weapons;
                // both failure cases print the same hint.
                if (cz.equals("工作")) {
                    if (pr.当前位置.equals("矿场")) {
                        if (wqgl.arrm.contains(wqgl.wq[6])) {//仅铁镐可进行工作
                                pr.is工作 = !pr.is工作;
                                if (pr.is工作) {
                                    jqtext.setText("正在工作中……");
                                } else {
                                    jqtext.setText("停止工作！");
                                }
                        } else {
                            jqtext.setText("需要在〖矿场〗使用铁镐才能工作！");
                        }
                    } else {
                        jqtext.setText("需要在〖矿场〗使用铁镐才能工作！");
                    }
                    listzcd.list.setItems(listzcd.xx);
                    jqtext.xg动画(1);
                }else if (cz.equals("睡觉")) {
                    if (pr.当前位置.equals("大宿舍")) {
                        pr.is睡觉 = true;
                        jqtext.setText("正在入睡……");
                    } else {
                        jqtext.setText("在〖大宿舍〗才能睡觉！");
                    }
                    listzcd.list.setItems(listzcd.xx);
                    jqtext.xg动画(1);
                }
                //使用目标菜单
                if (anbutton.cd选定键.getText().toString().equals("目标")) { // 查看目标
                    jqtext.setText("选择了" + cz + "(HP:" + npcgl.narr.get(i).hp + ")为目标……\n将与其战斗……");
                    wqgl.reWqmd();
                    listzcd.list.setItems(wqgl.m名单);
                    anbutton.cd选定键.setText("攻击");
                    czms.bwq = true;
                    // Stores the chosen index for attack, the defeat check in render, and the "攻击"
                    // shortcut in the combat button.
                    pr.m目标index=i;
                    jqtext.xg动画(1);
                } else if (anbutton.cd选定键.getText().toString().equals("攻击")) {  //攻击
                    attack(i, cz);
                }
                if (anbutton.cd选定键.getText().toString().equals("对话")) {
                    if (cz.equals("小凉")) {
                        // The xl counter picks the line: dh_xl1 the first time, then dh_xl3 if
                        // arrp holds wp[16], else dh_xl2; wp[16] is then set to zero and the bag
                        // list is rebuilt.
                        if (pr.xl == 0) {
                            npcgl.npc[29].setDh("dh_xl1");
                        } else if ( Wq_gl.arrp.contains(Wq_gl.wp[16])) {
                            npcgl.npc[29].setDh("dh_xl3");
                        } else {
                            npcgl.npc[29].setDh("dh_xl2");
                        }
                        pr.xl++;
                        Wq_gl.wp[16].s数量 = 0;
                        wqgl.rePmd();
                    } else if (cz.equals("药师")) {
                        listzcd.lb = 1;
                        listzcd.list.setItems(listzcd.y药合成);  //药剂记录
                        anbutton.cd选定键.setText("制作");
                    } else if (cz.equals("陈师傅")) {
                        listzcd.lb = 2;
                        listzcd.list.setItems(listzcd.w武器合成);
                        anbutton.cd选定键.setText("制造");
                    }
                    // Every talk opens the story view with the chosen NPC's lines from the start;
                    // 药师 and 陈师傅 also switch the list to a crafting recipe list, with lb set to 1
                    // or 2 so the continue key leaves it open.
                    pr.is切换 = true;
                    wqgl.dh获取(cz);
                    jsonn.index = 0;
                    jsonn.j剧情 = npcgl.getDh(i);
                    jqtext.setText(jsonn.j剧情[0]);//切换文字
                    jqtext.xg动画(1);
                } //制作药方
                // The NPC-name check stops crafting on the same click that opened the recipe list,
                // since that click still has cz equal to the NPC. After showing the result, y药 is
                // reset so the next failed attempt prints "材料不够".
                if (anbutton.cd选定键.getText().toString().equals("制作") && !cz.equals("药师")) {
                    wqgl.y药合成(i);
                    jqtext.setText("[#4f4f2f]" + wqgl.y药 + "+1[]");
                    wqgl.y药 = "材料不够";
                    jqtext.xg动画(1);
                }
                //制造武器
                if (anbutton.cd选定键.getText().toString().equals("制造") && !cz.equals("陈师傅")) {
                    wqgl.w武器合成(i);
                    jqtext.setText("[#4f4f2f]" + wqgl.w武器 + "+1[]");
                    wqgl.w武器 = "材料不够";
                    jqtext.xg动画(1);
                }
                //前往地点
                if (anbutton.cd选定键.getText().toString().equals("前往")) {
                    // Travel ends combat, work and the work timer and brings back the shortcut
                    // buttons, whether or not travel starts.
                    npcgl.bfj = false;
                    pr.is战斗 = false;
                    pr.is快捷键 = true;
                    pr.is工作 = false;
                    zdong.workTimer = 0;
                    if (!pr.is睡觉) {
                        zdong.qw(dtbc.getVe(i),cz,dtbc.darr.get(i).dj);
                        jqtext.setText("正在前往" + cz + "中……");
                        // While npcgl.narr contains npc[8], starting a trip sets the count of
                        // wq[6] to zero.
                        if (npcgl.narr.contains(npcgl.npc[8])) {
                            Wq_gl.wq[6].s数量 = 0;
                        }
                    } else {
                        jqtext.setText("在睡觉呢！");
                    }
                    listzcd.list.setItems(listzcd.xx);
                    anbutton.cd选定键.setText("选定");
                    jqtext.xg动画(1);
                }

                if (anbutton.cd选定键.getText().toString().equals("拾取")) {
                    //检测能否带走
                    int space = wpgl.arr.get(i).r容量 * wpgl.arr.get(i).s拾取量;
                    if (i > 0 && wpgl.b背包空间+space<=1000 ) {
                        wpgl.s拾取(i);
                        jqtext.setText("拾取了" + cz + "……");
                    } else {
                        jqtext.setText("无法带走！");
                    }
                    listzcd.list.setItems(wpgl.m名单);
                    jqtext.xg动画(1);
                }

                // Excludes "背包", the click that opened the bag, and "空", the placeholder shown
                // when the bag is empty.
                if (anbutton.cd选定键.getText().toString().equals("选择")  && !cz.equals("背包") && !cz.equals("空")) {
                    pr.w物品index = i;
                    // Caches the held amount so "使用" and "丢弃" act only while it is above zero.
                    wqgl.wp持有 = Wq_gl.arrp.get(pr.w物品index).s数量;
                    wqgl.wp作用();
                    czms.bbb = false;
                    czms.bzy = true;
                    listzcd.list.setItems(listzcd.s使用);
                    anbutton.cd选定键.setText("选定");
                }

                if (cz.equals("使用")) {
                    if (wqgl.wp持有 > 0) {
                        jqtext.setText("使用了背包里的物品:" + Wq_gl.arrp.get(pr.w物品index).name);
                        wqgl.s使用物品(pr.w物品index);
                        jqtext.xg动画(1);
                    }
                } else if (cz.equals("丢弃")) {
                    if (wqgl.wp持有 > 0) {
                        jqtext.setText("丢弃了一个背包里的物品:" + Wq_gl.arrp.get(pr.w物品index).name);
                        wqgl.d丢弃物品();
                        jqtext.xg动画(1);
                    }
                }

        }
    });
        stage.addActor(anbutton.cd选定键);
        // The list is created here, after the listeners that use it and before the first render.
        listzcd = new Listzcd(anbutton.liststyle());
        listzcd.scrollPane.setPosition(50, 170);
        stage.addActor(listzcd.scrollPane);

        ztk = new Ztk(ziti.font1, pr);
        ztk.setPosition(350, 510);
        stage.addActor(ztk);

        czms = new Czms(ziti.font1, wpgl);
        czms.setPosition(20, 510);
        stage.addActor(czms);

        //地图
        dtjm = new Dtjm(dtbc, ziti.font1);
        dtjm.setSize(1000, 1000);
        dtsp = new ScrollPane(dtjm);
        dtsp.setBounds(0, 0, 500, 500);
        dtsp.setScrollingDisabled(false, false);//分别表示X/Y方向的开关
        dtsp.setFadeScrollBars(false);
        dtsp.setPosition(200, 500);
        dtsp.setVisible(false);
        stage.addActor(dtsp);
        // These two calls leave the map hidden, as set just above; it is shown only through the
        // "地图" menu entry.
        dtsp.setVisible(true);
        dtsp.setVisible(false);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.end();
        stage.act();
        stage.draw();

        // Visibility follows two flags: is切换 shows the continue key and hides the menu list and
        // its keys, while is快捷键 shows the four shortcut buttons.
        anbutton.jq继续键.setVisible(pr.is切换);
        czms.bjq = pr.is切换;
        listzcd.scrollPane.setVisible(!pr.is切换);
        anbutton.cd选定键.setVisible(!pr.is切换);
        anbutton.cd返回键.setVisible(!pr.is切换);
        anbutton.qw前往键.setVisible(pr.is快捷键);
        anbutton.zd战斗键.setVisible(pr.is快捷键);
        anbutton.rw人物键.setVisible(pr.is快捷键);
        anbutton.wp物品键.setVisible(pr.is快捷键);

        zdong.x消耗饱腹();

        zdong.q前往();
        // Encounters are checked only while no story script is playing.
        if (!czms.bjq) zdong.z遭遇();

        if (pr.is工作) zdong.g工作();
        if (pr.is睡觉) zdong.s睡觉();

        // 更新冷却时间
        if (attackCooldown > 0) {
            attackCooldown -= Gdx.graphics.getDeltaTime(); // 倒计时
        } else {
            attackCooldown = 0;
        }
        // 每帧更新冷却时间到Wq_gl
        wqgl.wq冷却 = this.attackCooldown;

        if (pr.is找物品) delayTimer += Gdx.graphics.getDeltaTime();

        // Searching takes half a second per nearby item, so four entries in wpgl.m名单 show the
        // pickup list after 2 seconds.
        if (delayTimer > wpgl.m名单.length * 0.5) {
            listzcd.list.setItems(wpgl.m名单);
            anbutton.cd选定键.setText("拾取");
            czms.bwp = true;
            jqtext.setText("可以拾取[#4f4f2f]附近的物品[]！");
            jqtext.xg动画(1);
            pr.is快捷键 = false;
            pr.is找物品 = false;
            delayTimer = 0;
        }
        // On death, drops and NPC and item lists are rebuilt, all menu modes are cleared, the
        // "sw1" script starts with bjq set, and the game saves; the continue key later refills
        // health because x血now is not above zero.
        if (pr.is死亡) {
            npcgl.bfj = false;
            wqgl.s死亡物品();
            npcgl.csh();
            npcgl.csRwmd();
            wpgl.addArr();
            wpgl.reWpmd();

            pr.is切换 = true;
            pr.is快捷键 = false;
            jsonn.bjq = true;
            jsonn.j剧情 = jsonn.json.get("sw1").asStringArray();
            jsonn.index = 0;
            jqtext.setText(jsonn.j剧情[jsonn.index]);//切换文字
            jqtext.xg动画(1);
            listzcd.list.setItems(listzcd.xx);
            anbutton.cd选定键.setText("选定");
            czms.bzy = false;
            czms.bbb = false;
            czms.bwp = false;
            czms.bwq = false;
            pr.is死亡 = false;
            saveArchive();
        }

            // Both end flags must be set; isEnd is cleared so the "end" script starts only once,
            // while isEnd2 stays set for the continue key.
            if (pr.isEnd&&pr.isEnd2) {
                pr.is切换 = true;
                pr.is快捷键 = false;
                jsonn.bjq = true;
                jsonn.j剧情 = jsonn.json.get("end").asStringArray();
                jsonn.index = 0;
                jqtext.setText(jsonn.j剧情[jsonn.index]);//切换文字
                jqtext.xg动画(1);
                pr.isEnd = false;
            }

            //更新czms
            if (czms.bjq) {
                czms.setCZ("剧情");

            } else if (czms.bwq) {
                czms.setMs(wqgl.getMs(listzcd.list.getSelectedIndex()));
                czms.setCZ(listzcd.list.getItems().get(listzcd.list.getSelectedIndex()));
            } else if (czms.bwp) {
                czms.setMs("数量:" + wpgl.arr.get(listzcd.list.getSelectedIndex()).s拾取量);
                czms.setCZ(listzcd.list.getItems().get(listzcd.list.getSelectedIndex()));
            } else if (czms.bbb) {
                if (wqgl.p名单[0].equals("空")) {
                    czms.setMs("");
                } else
                    czms.setMs("持有量:" + Wq_gl.arrp.get(listzcd.list.getSelectedIndex()).s数量 + "\n背包占用:" +
                            Wq_gl.arrp.get(listzcd.list.getSelectedIndex()).s数量 * Wq_gl.arrp.get(listzcd.list.getSelectedIndex()).r容量);
                czms.setCZ(listzcd.list.getItems().get(listzcd.list.getSelectedIndex()));
            } else if (czms.bzy) {
                    czms.setMs("持有量:" + wqgl.wp持有 + "\n作用:\n" + wqgl.z作用);
                    czms.setCZ(listzcd.list.getItems().get(listzcd.list.getSelectedIndex()));
                } else {
                czms.setCZ(listzcd.list.getItems().get(listzcd.list.getSelectedIndex()));
           }
            zdong.f反击();
            // Defeat uses the stored target index for the name, drop table and reward, so the NPC
            // list is rebuilt only after those reads; defeating "小王形怪物" sets both end flags.
            if (npcgl.is败) {
                    if (npcgl.m名单[pr.m目标index].equals("小王形怪物")) {
                        pr.isEnd2=true;
                        pr.isEnd=true;
                    }
                    listzcd.list.setItems(listzcd.xx);
                    anbutton.cd选定键.setText("选定");
                    czms.bwq = false;
                    pr.is快捷键 = true;
                    jqtext.setText(npcgl.m名单[pr.m目标index] + "已被击败！！！");
                    wpgl.d掉落(npcgl.narr.get(pr.m目标index).dl);
                    pr.j奖励(npcgl.narr.get(pr.m目标index).wx);
                    npcgl.reRwmd();
                    npcgl.is败 = false;
                    saveArchive();
            }

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Hiding the screen frees its resources, so it cannot be shown again without a new
        // instance.
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
        batch.dispose();
        sound.dispose();
    }
    /**
     * Does nothing while the cooldown runs; otherwise it costs the weapon's x消耗 from 饱腹 and starts
     * a cooldown of its 攻速 even when there is no target.
     */
    void attack(int itemIndex,String cz){
        if (attackCooldown <= 0) {
            // 1. 消耗饱腹度
            pr.add饱腹(-Wq_gl.arrm.get(itemIndex).x消耗);

            attackCooldown = Wq_gl.arrm.get(itemIndex).g攻速;  // 设置冷却时间

            // 2. 触发战斗逻辑
            if (pr.m目标index > 0) {
                // Damage is the weapon's 伤害 times the sum of l力量 and l力量zt; 10 * (3 + 2) = 50.
                npcgl.b被攻击(pr.m目标index, Wq_gl.arrm.get(itemIndex).s伤害*(pr.l力量+pr.l力量zt));
                jqtext.setText("使用" + cz + "攻击了" + npcgl.m名单[pr.m目标index] + "……\n对其造成" +
                        Wq_gl.arrm.get(itemIndex).s伤害*(pr.l力量+pr.l力量zt) + "点伤害……\n" + npcgl.m名单[pr.m目标index] +
                        npcgl.j健康状态(pr.m目标index) + "……");
                jqtext.xg动画(1);  // 执行文本动画
                // Other weapons lose one point of 耐力 per hit until it reaches 1; the next hit uses
                // up one item and resets 耐力 to cs耐力. With 耐力 3 the third hit consumes the item,
                // and the weapon list is rebuilt once none are left.
                if(itemIndex>0){//首个武器不消耗耐力
                    if (Wq_gl.arrm.get(itemIndex).n耐力 > 1) {
                        Wq_gl.arrm.get(itemIndex).n耐力--;
                    } else {
                        Wq_gl.arrm.get(itemIndex).s数量--;
                        Wq_gl.arrm.get(itemIndex).n耐力 = Wq_gl.arrm.get(itemIndex).cs耐力;
                        if (Wq_gl.arrm.get(itemIndex).s数量 <= 0) {
                            wqgl.reWqmd();
                            listzcd.list.setItems(wqgl.m名单); //刷新列表
                        }
                    }
                }
            }
        }
    }
    /**
     * Returns to the main menu: clears the crafting list mode, resets the key to "选定", turns off
     * all panel modes and shows the shortcut buttons.
     */
    void goBack(){
        listzcd.lb = 0;//选定菜单索引归0
        listzcd.list.setItems(listzcd.xx);
        anbutton.cd选定键.setText("选定");
        czms.bzy = false;
        czms.bbb = false;
        czms.bwp = false;
        czms.bwq = false;
        pr.is快捷键 = true;//回到主菜单
    }
    /**
     * Saves pr and wqgl only; the "存档" menu entry also calls jsonn.c存档.
     */
    void saveArchive(){
        pr.c存档();
        wqgl.c存档();
    }
}
