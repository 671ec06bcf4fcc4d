package com.lorvofen.base.base;

/**
 * The model side of an MVP contract: the data calls a presenter makes.
 */
public interface BaseModel {
}
