/*
 * Supplies the welcome-flow configuration that WelcomeActivityBase asks for through createConfig;
 * MainActivity opens this activity through WelcomeLauncher on first launch.
 */
package com.learn.language;

import com.language.learnurdu.R;

import welcome.WelcomeBuilder;

import intro.WelcomeActivityBase;

import config.WelcomeConfig;

public class MyWelcomeActivity extends WelcomeActivityBase
{
    @Override
    protected WelcomeConfig createConfig()
    {
        // There are three pages, each with its own background color and Roboto fonts, and the
        // middle one is a parallax page built with 0.2 and 2.0. The third description appends the
        // country string after a space, and users may skip the flow, which exits with a fade-out.
        return new WelcomeBuilder(this)
                .setTheme(R.style.CustomWelcomeScreenTheme)
                .setTitleFont("fonts/Roboto_Bold.ttf")
                .setHeaderFont("fonts/Roboto_Bold.ttf")
                .setDescriptionFont("fonts/Roboto.ttf")
                .setButtonFont("fonts/Roboto_Bold.ttf")
                .setFooterFont("fonts/Roboto_Bold.ttf")
                .addPage(R.layout.welcome, getString(R.string.app_name), getString(R.string.label_welcome1_des), R.color.blue_background)
                .addParallaxPage(R.layout.parallax_example, getString(R.string.label_welcome2_title), getString(R.string.label_welcome2_des), R.color.purple_background, 0.2f, 2.0f)
                .addPage(R.layout.welcome_three, getString(R.string.label_welcome3_title), getString(R.string.label_welcome3_des) + " " + getString(R.string.country), R.color.teal_background)
                .setSkipEnabled(true)
                .setExitAnimation(android.R.anim.fade_out)
                .build();
    }
}
