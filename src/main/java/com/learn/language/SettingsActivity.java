package com.learn.language;

public class SettingsActivity extends BaseActivityAll {
}
