package io.ralvifen.project;

/**
 * The project a configuration belongs to; configurations only carry it along.
 */
public class Project {
}
