/*
 * Tests Loader's start-up steps. createProgramDirs makes the temp and database folders and copies
 * the default settings into the database folder, and isProgramOpen then takes the application lock
 * and leaves a lock file in that temp folder. checkCopyFile keeps an existing settings file only
 * when it parses and its version element equals the paths bundle's version; otherwise it writes
 * the defaults over it.
 */
package com.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import app.settings.UserSettingsStore;

import strings.StringDecoder;

public class LoaderTest {

	/**
	 * Reads the whole file as UTF-8 text, so a copied file and its source can be compared with one
	 * assertEquals.
	 */
	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/** The start makes its folders, copies the default settings and takes the lock. */
	@Test
	public void startPreparesFoldersSettingsAndLock() throws Exception {
		Loader.createProgramDirs();
		File tempDir = new File(ProgramSettings.getUserHomeTempFolderPath());
		File dbDir = new File(ProgramSettings.getUserHomeDBFolderPath());
		assertTrue(tempDir.isDirectory());
		assertTrue(dbDir.isDirectory());
		File defaults = new File(Loader.pathsBundle.getString(StringDecoder.decode(25242)));
		String separator = System.getProperty(StringDecoder.decode(1256));
		// The settings copy is named by the paths bundle and lives in the database folder, joined
		// with the platform's file separator.
		File settings = new File(dbDir.getAbsolutePath() + separator + Loader.pathsBundle.getString(StringDecoder.decode(2699)));
		assertEquals(read(defaults), read(settings));

		// This runs after createProgramDirs because the lock file is expected inside the temp
		// folder that call made.
		Loader.isProgramOpen();
		assertNotNull(ProgramSettings.getAppLock());
		assertTrue(new File(tempDir.getAbsolutePath() + separator + Loader.pathsBundle.getString(StringDecoder.decode(1271))).exists());
	}

	/** A copy of the default settings that fails reaches its caller. */
	@Test(expected = IOException.class)
	public void aFailedSettingsCopyIsReported() throws Exception {
		new UserSettingsStore().copyFile(new File("missing.xml").getAbsolutePath(), File.createTempFile("settings", ".xml").getPath());
	}

	/** The settings are copied again when their version differs or they don't parse, and kept otherwise. */
	@Test
	public void settingsAreReplacedOnlyWhenOutdatedOrBroken() throws Exception {
		File defaults = new File(Loader.pathsBundle.getString(StringDecoder.decode(25242)));
		// The file is made in the working folder, so a failing run leaves no file behind once the
		// JVM exits.
		File target = File.createTempFile("settings", ".xml", new File("."));
		target.deleteOnExit();
		String version = Loader.pathsBundle.getString(StringDecoder.decode(881));

		// This document carries exactly the bundle's version, so checkCopyFile must leave it
		// unchanged, including its other element.
		String current = "<s1><s25144>" + version + "</s25144><s2641>7</s2641></s1>";
		Files.write(target.toPath(), current.getBytes(StandardCharsets.UTF_8));
		Loader.checkCopyFile(defaults, target);
		assertEquals(current, read(target));

		// Adding ".old" makes the version differ, so the defaults replace the whole file.
		Files.write(target.toPath(), ("<s1><s25144>" + version + ".old</s25144><s2641>7</s2641></s1>").getBytes(StandardCharsets.UTF_8));
		Loader.checkCopyFile(defaults, target);
		assertEquals(read(defaults), read(target));

		Files.write(target.toPath(), "not xml".getBytes(StandardCharsets.UTF_8));
		Loader.checkCopyFile(defaults, target);
		assertEquals(read(defaults), read(target));

		// With the target deleted, checkCopyFile must create it from the defaults.
		assertTrue(target.delete());
		Loader.checkCopyFile(defaults, target);
		assertFalse(read(target).isEmpty());
	}
}
