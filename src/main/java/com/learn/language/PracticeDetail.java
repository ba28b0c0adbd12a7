package com.learn.language;

public class PracticeDetail extends ToolbarActivity {
}
