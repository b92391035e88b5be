/*
 * Each instance is a fixed supplier: caseIndex is set once in the constructor, and every invoke
 * runs the same branch. Case 0 fetches again on every call, and cases 1 to 14 each build a fresh
 * Compose state holder. Cases 15 to 18 and the default return shared INSTANCE objects.
 */
package app.radio;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.model.HttpResponse;
import app.model.HttpUtil;

import chat.Screen;

import app.defaults.DefaultFilter;
import app.defaults.DefaultFlow;
import app.defaults.DefaultQueue;
import app.defaults.DefaultSettings;
import app.defaults.DefaultSort;

// Постачальники початкових значень в одному класі; caseIndex обирає,
// яке значення повертає invoke. Випадок 0 завантажує конфігурацію
// і повертає тіло лише для відповіді 2xx.
public final class ConfigSupplier implements kotlin.jvm.functions.Function0<Object> {

	public final int caseIndex;

    @Override
	public final Object invoke() {
		switch (caseIndex) {
			case 0 -> {
				// The current time in milliseconds is appended, so calls made in different
				// milliseconds request different URLs.
				String url = "https://pointer.example/config.json?t=" + System.currentTimeMillis();
				HttpResponse response = HttpUtil.fetch(url, 6000, 16384, 4);
				int statusCode = response.code;
				// Only codes 200 through 299 pass: 204 returns the body, while 199 or 304 give
				// null.
				boolean ok = statusCode >= 200 && statusCode < 300;
				if (ok) return response.body;
				return null;
			}
			case 1 -> {
				// Cases 1 to 14 create a new state holder on every call, so two calls never share
				// one.
				return SnapshotStateKt.mutableStateOf("author", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 2 -> {
				return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 3 -> {
				return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
			}
			case 4 -> {
				return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 5 -> {
				return SnapshotStateKt.mutableStateOf("5", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 6 -> {
				return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 7 -> {
				return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 8 -> {
				return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 9 -> {
				return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 10 -> {
				// Case 10 alone holds an int, through an int-specialised state starting at 0.
				return SnapshotIntStateKt.mutableIntStateOf(0);
			}
			case 11 -> {
				return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 12 -> {
				return SnapshotStateKt.mutableStateOf(Screen.Main, SnapshotStateKt.structuralEqualityPolicy());
			}
			case 13 -> {
				return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
			}
			case 14 -> {
				return SnapshotStateKt.mutableStateOf(Screen.Main, SnapshotStateKt.structuralEqualityPolicy());
			}
			case 15 -> {
				return DefaultFlow.INSTANCE;
			}
			case 16 -> {
				return DefaultSettings.INSTANCE;
			}
			case 17 -> {
				return DefaultFilter.INSTANCE;
			}
			case 18 -> {
				return DefaultSort.INSTANCE;
			}
			// Any index other than 0 to 18, negative ones included, lands here.
			default -> {
				return DefaultQueue.INSTANCE;
			}
		}
    }

    public ConfigSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
