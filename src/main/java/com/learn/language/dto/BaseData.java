package com.learn.language.dto;

import java.io.Serializable;

/**
 * Common type of every row that BackgroundQuery hands to a ResultsListener.
 */
public class BaseData implements Serializable {
}
