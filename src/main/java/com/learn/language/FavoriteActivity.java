package com.learn.language;

public class FavoriteActivity extends BaseActivity {
}
