/*
 * Splash screen. show() builds a stage with a 720x1280 virtual viewport, a batch and the logo
 * image. render() clears to white, draws the stage, and after about 0.8 seconds of accumulated
 * frame time switches the game to zhuscreen. hide() disposes everything, so show() must run again
 * before any further render.
 */
package com.pelredex.mrxz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public class QdScreen implements Screen {
    SpriteBatch batch;
    Stage stage;
    Image logo;
    TextureRegion logot;
    float time = 0;
    MyGdxGame game;

    public QdScreen(MyGdxGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.end();
        stage.act();
        stage.draw();
        //判断需不需要切换下一个界面
        time += Gdx.graphics.getDeltaTime();
        // setScreen calls hide on this screen, which disposes the stage, batch and logo texture,
        // so nothing here may use them afterwards.
        if (time > 0.8f) {
            game.setScreen(game.zhuscreen);
        }
    }

    @Override
    public void show() {
        // 初始化舞台和批处理器
        stage = new Stage(new ScalingViewport(Scaling.fillX, 720, 1280, new OrthographicCamera()));
        batch = new SpriteBatch();
        logot = new TextureRegion(new Texture(Gdx.files.internal("logo.png")));
        //logo简单随机翻转
        if (game.ran.nextInt(100) > 80) {
            logot.flip(true, false);
        }
        logo = new Image(logot);
        logo.setPosition(104, 384);
        stage.addActor(logo);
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
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
        batch.dispose();
        logot.getTexture().dispose();
    }
}
