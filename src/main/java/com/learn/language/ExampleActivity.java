package com.learn.language;

public class ExampleActivity extends BaseActivity {
}
