/*
 * Runs a one-word guessing screen: the stored CHOOSE_LEVEL picks which of twelve animated images
 * is shown, the PLAY button runs that image's frame animation for a fixed time, and the answer
 * button compares the typed text with that level's English word. A correct answer goes through
 * checkJawaban, which hides the current image, shows the next one and advances CHOOSE_LEVEL,
 * adding CURRENT_LEVEL progress and 100 points only when the level had not been cleared before. A
 * wrong answer costs 20 points through jawaban_salah, floored at zero. Points, levels and the paid
 * flag live in PrefUtils preferences and are re-read before each decision. After level 12 a dialog
 * leads to LevelGameActivity, and a banner ad is shown only when the stored paid flag is false.
 */
package com.garvoria.asl.game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.garvoria.asl.R;
import com.garvoria.asl.sharedpreferences.PrefUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class TebakSatuKataActivity extends AppCompatActivity implements View.OnClickListener {

    TextView poinText;
    /**
     * poin and level cache the POINT and CHOOSE_LEVEL preferences; handlers reload them from
     * PrefUtils before use, so the preferences hold the real values.
     */
    int poin, level;
    /**
     * One image per level, in order from 1 (harimau) to 12 (transportasi); onCreate makes only the
     * image matching CHOOSE_LEVEL visible, and checkJawaban hands visibility on to the next image
     * in this order.
     */
    ImageView harimau, bapak, ibu, rumah, mobil, manusia, pesawat, sekolah, provinsi, penghapus, terminal, transportasi;
    /**
     * Each image's background, cast to AnimationDrawable in onCreate; the cast needs every image
     * to have an animation-list background in the layout, otherwise onCreate throws
     * ClassCastException.
     */
    AnimationDrawable frameHarimau, frameBapak, frameibu, framerumah, framemobil, framemanusia, framepesawat, framesekolah, frameprovinsi, framepenghapus, frametransportasi, frameterminal;
    /**
     * Assigned only inside the answer button's handler, so checkJawaban, which clears it, must
     * only be called from there after that assignment.
     */
    EditText edit;

    private AdView adViewBanner;
    /**
     * hasPaid records whether the paid key exists at all; isPaid is its stored value, or false
     * when absent, and is read later by the ad listener.
     */
    boolean isPaid;
    boolean hasPaid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tebak_satu_kata_activity);

        // INISIALISASI
        poinText = findViewById(R.id.point);
        harimau = findViewById(R.id.harimau);
        bapak = findViewById(R.id.bapak);
        ibu = findViewById(R.id.ibu);
        rumah = findViewById(R.id.rumah);
        mobil = findViewById(R.id.mobil);
        manusia = findViewById(R.id.manusia);
        pesawat = findViewById(R.id.pesawat);
        sekolah = findViewById(R.id.sekolah);
        provinsi = findViewById(R.id.provinsi);
        penghapus = findViewById(R.id.penghapus);
        terminal = findViewById(R.id.terminal);
        transportasi = findViewById(R.id.transportasi);


        // ADMOB **********************************************

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adViewBanner = findViewById(R.id.adViewBanner);
        AdRequest request = new AdRequest.Builder().build();
        hasPaid = PrefUtils.hasKey(this, "IS_USER_ALREADY_PAID");
        if (hasPaid) {
            isPaid = (boolean) PrefUtils.getFromPrefs(TebakSatuKataActivity.this, "IS_USER_ALREADY_PAID", false);
        } else {
            isPaid = false;
        }
        // The ad is requested for every user; whether it is shown is decided in onAdLoaded from
        // isPaid, which is already set by this point.
        adViewBanner.loadAd(request);
        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (!isPaid) {
                    adViewBanner.setVisibility(View.VISIBLE);
                } else {
                    adViewBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load sets the banner to GONE so it takes no layout space.
                adViewBanner.setVisibility(View.GONE);
            }
        });
        // ****************************************************

        // AKTIFKAN TOMBOL PLAY
        frameHarimau = (AnimationDrawable) harimau.getBackground();
        frameHarimau.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        frameBapak = (AnimationDrawable) bapak.getBackground();
        frameBapak.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        frameibu = (AnimationDrawable) ibu.getBackground();
        frameibu.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        framerumah = (AnimationDrawable) rumah.getBackground();
        framerumah.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        framemobil = (AnimationDrawable) mobil.getBackground();
        framemobil.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        framemanusia = (AnimationDrawable) manusia.getBackground();
        framemanusia.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        framepesawat = (AnimationDrawable) pesawat.getBackground();
        framepesawat.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        framesekolah = (AnimationDrawable) sekolah.getBackground();
        framesekolah.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        frameprovinsi = (AnimationDrawable) provinsi.getBackground();
        frameprovinsi.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        framepenghapus = (AnimationDrawable) penghapus.getBackground();
        framepenghapus.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        frameterminal = (AnimationDrawable) terminal.getBackground();
        frameterminal.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);

        frametransportasi = (AnimationDrawable) transportasi.getBackground();
        frametransportasi.setOneShot(true);
        findViewById(R.id.start).setOnClickListener(this);


        // TAMPILKAN POIN NYA DISINI
        if (PrefUtils.hasKey(this, "POINT")) {
            poin = (int) PrefUtils.getFromPrefs(TebakSatuKataActivity.this, "POINT", 0);
            poinText.setText(poin + "");
        } else {
            PrefUtils.saveToPrefs(TebakSatuKataActivity.this, "POINT", 0);
            poinText.setText(0 + "");
        }

        // TAMPILKAN GAMBARNYA
        level = (int) PrefUtils.getFromPrefs(this, "CHOOSE_LEVEL", 0);
        // teks 1
        if (level == 1) {
            harimau.setVisibility(View.VISIBLE);
        }
        // teks 2
        else if (level == 2) {
            bapak.setVisibility(View.VISIBLE);
        }
        // teks 3
        else if (level == 3) {
            ibu.setVisibility(View.VISIBLE);
        }
        // teks 4
        else if (level == 4) {
            rumah.setVisibility(View.VISIBLE);
        }
        // teks 5
        else if (level == 5) {
            mobil.setVisibility(View.VISIBLE);
        }
        // teks 6
        else if (level == 6) {
            manusia.setVisibility(View.VISIBLE);
        }
        // teks 7
        else if (level == 7) {
            pesawat.setVisibility(View.VISIBLE);
        }
        // teks 8
        else if (level == 8) {
            sekolah.setVisibility(View.VISIBLE);
        }
        // teks 9
        else if (level == 9) {
            provinsi.setVisibility(View.VISIBLE);
        }

        // teks 10
        else if (level == 10) {
            penghapus.setVisibility(View.VISIBLE);
        }
        // teks 11
        else if (level == 11) {
            terminal.setVisibility(View.VISIBLE);
        }
        // teks 12
        else if (level == 12) {
            transportasi.setVisibility(View.VISIBLE);
        }


        // JIKA TOMBOL JAWAB DISENTUH
        Button btn_jawab = findViewById(R.id.jawab);
        btn_jawab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit = findViewById(R.id.isisoal);
                final ImageView jawaban_benar = findViewById(R.id.benar);

                // Answers are compared with equals, so matching is exact and case-sensitive:
                // "tiger" or "TIGER " falls through to jawaban_salah.
                String isian = edit.getText().toString();
                level = (int) PrefUtils.getFromPrefs(TebakSatuKataActivity.this, "CHOOSE_LEVEL", 0);

                // Each branch needs the typed word, the image's visibility and the stored level to
                // agree; for example at level 2 typing TIGER fails the first branch because level
                // is not 1, and ends in jawaban_salah.
                if (isian.equals("TIGER") && harimau.getVisibility() == View.VISIBLE && level == 1) {
                    checkJawaban(jawaban_benar, harimau, bapak);
                } else if (isian.equals("FATHER") && bapak.getVisibility() == View.VISIBLE && level == 2) {
                    checkJawaban(jawaban_benar, bapak, ibu);
                } else if (isian.equals("MOTHER") && ibu.getVisibility() == View.VISIBLE && level == 3) {
                    checkJawaban(jawaban_benar, ibu, rumah);
                } else if (isian.equals("HOUSE") && rumah.getVisibility() == View.VISIBLE && level == 4) {
                    checkJawaban(jawaban_benar, rumah, mobil);
                } else if (isian.equals("CAR") && mobil.getVisibility() == View.VISIBLE && level == 5) {
                    checkJawaban(jawaban_benar, mobil, manusia);
                } else if (isian.equals("HUMAN") && manusia.getVisibility() == View.VISIBLE && level == 6) {
                    checkJawaban(jawaban_benar, manusia, pesawat);
                }
                else if (isian.equals("PLANE") && pesawat.getVisibility() == View.VISIBLE && level == 7) {
                    checkJawaban(jawaban_benar, pesawat, sekolah);
                }
                else if (isian.equals("SCHOOL") && sekolah.getVisibility() == View.VISIBLE && level == 8) {
                    checkJawaban(jawaban_benar, sekolah, provinsi);
                }  else if (isian.equals("PROVINCE") && provinsi.getVisibility() == View.VISIBLE && level == 9) {
                    checkJawaban(jawaban_benar, provinsi, penghapus);
                } else if (isian.equals("ERASER") && penghapus.getVisibility() == View.VISIBLE && level == 10) {
                    checkJawaban(jawaban_benar, penghapus, terminal);
                } else if (isian.equals("STATION") && terminal.getVisibility() == View.VISIBLE && level == 11) {
                    checkJawaban(jawaban_benar, terminal, transportasi);
                } else if (isian.equals("TRANSPORTATION") && transportasi.getVisibility() == View.VISIBLE && level == 12) {
                    // Last level: null tells checkJawaban there is no next image to show, then the
                    // win dialog follows.
                    checkJawaban(jawaban_benar, transportasi, null);
                    dialogMenang();
                }

                // Jawaban kosong
                else if (isian.trim().equals("")) {
                    jawaban_kosong();
                }

                // Jawaban salah
                else {
                    jawaban_salah();
                }
            }
        });
    }

    // fungsi ketika PLAY disentuh
    @Override
    public void onClick(View view) {
        // Reloaded because checkJawaban may have advanced CHOOSE_LEVEL since onCreate.
        level = (int) PrefUtils.getFromPrefs(this, "CHOOSE_LEVEL", 0);

        switch (view.getId()) {
            case R.id.start:
                if (harimau.getVisibility() == View.VISIBLE && level == 1) {
                    // The second argument is how many milliseconds the animation runs before it is
                    // stopped; each level has its own duration, for example 3500 ms for level 1
                    // and 6400 ms for level 12.
                    putarTebakKata(frameHarimau, 3500);
                } else if (bapak.getVisibility() == View.VISIBLE && level == 2) {
                    putarTebakKata(frameBapak, 4200);
                } else if (ibu.getVisibility() == View.VISIBLE && level == 3) {
                    putarTebakKata(frameibu, 3600);
                } else if (rumah.getVisibility() == View.VISIBLE && level == 4) {
                    putarTebakKata(framerumah, 3000);
                } else if (mobil.getVisibility() == View.VISIBLE && level == 5) {
                    putarTebakKata(framemobil, 1800);
                } else if (manusia.getVisibility() == View.VISIBLE && level == 6) {
                    putarTebakKata(framemanusia, 2500);
                }
                else if (pesawat.getVisibility() == View.VISIBLE && level == 7) {
                    putarTebakKata(framepesawat, 2500);
                }
                else if (sekolah.getVisibility() == View.VISIBLE && level == 8) {
                    putarTebakKata(framesekolah,3000);
                }
                else if (provinsi.getVisibility() == View.VISIBLE && level == 9) {
                    putarTebakKata(frameprovinsi, 4000);
                } else if (penghapus.getVisibility() == View.VISIBLE && level == 10) {
                    putarTebakKata(framepenghapus, 3000);
                } else if (terminal.getVisibility() == View.VISIBLE && level == 11) {
                    putarTebakKata(frameterminal, 2800);
                } else if (transportasi.getVisibility() == View.VISIBLE && level == 12) {
                    putarTebakKata(frametransportasi, 6400);
                }
                break;
        }
    }


    // fungsi putar animasi
    public void putarTebakKata(final AnimationDrawable frameSekarang, int delay) {
        // Starts the animation and posts a stop on this thread's Handler after delay milliseconds;
        // pressing PLAY again before then posts another stop without cancelling the earlier one.
        frameSekarang.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                frameSekarang.stop();
            }
        }, delay);

    }


    // jika klik jawab
    public void checkJawaban(final ImageView benar, ImageView gambarLama, ImageView gambarBaru) {
        // Shows the correct-answer mark for 500 ms; the hide is posted, so the rest of this method
        // runs at once.
        benar.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                benar.setVisibility(View.INVISIBLE);
            }
        }, 500);

        gambarLama.setVisibility(View.INVISIBLE);
        int current_level;

        // CURRENT_LEVEL is the highest level reached; when unset it starts at 1.
        if (PrefUtils.hasKey(this, "CURRENT_LEVEL")) {
            current_level = (int) PrefUtils.getFromPrefs(this, "CURRENT_LEVEL", 0);
        } else {
            PrefUtils.saveToPrefs(this, "CURRENT_LEVEL", 1);
            current_level = (int) PrefUtils.getFromPrefs(this, "CURRENT_LEVEL", 0);
        }

        level = (int) PrefUtils.getFromPrefs(this, "CHOOSE_LEVEL", 0);
        // Progress is rewarded only when the level being played is at or beyond CURRENT_LEVEL.
        // Example: CURRENT_LEVEL 3 and CHOOSE_LEVEL 3 give CHOOSE_LEVEL 4, CURRENT_LEVEL 4 and 100
        // more points; CURRENT_LEVEL 5 and CHOOSE_LEVEL 3 take the else branch, giving
        // CHOOSE_LEVEL 4 with no points.
        if (current_level <= level) {
            PrefUtils.saveToPrefs(TebakSatuKataActivity.this, "CHOOSE_LEVEL", ((int) PrefUtils.getFromPrefs(TebakSatuKataActivity.this, "CHOOSE_LEVEL", 0)) + 1);
            level = (int) PrefUtils.getFromPrefs(TebakSatuKataActivity.this, "CHOOSE_LEVEL", 0);
            PrefUtils.saveToPrefs(TebakSatuKataActivity.this, "CURRENT_LEVEL", level);

            poin = (int) PrefUtils.getFromPrefs(this, "POINT", 0);
            PrefUtils.saveToPrefs(TebakSatuKataActivity.this, "POINT", poin + 100);

            poin = (int) PrefUtils.getFromPrefs(this, "POINT", 0);
            poinText.setText(poin + "");

        } else {
            // Replaying an earlier level still advances CHOOSE_LEVEL so the next image's checks
            // match, but leaves CURRENT_LEVEL and POINT unchanged.
            PrefUtils.saveToPrefs(TebakSatuKataActivity.this, "CHOOSE_LEVEL", ((int) PrefUtils.getFromPrefs(TebakSatuKataActivity.this, "CHOOSE_LEVEL", 0)) + 1);
            level = (int) PrefUtils.getFromPrefs(TebakSatuKataActivity.this, "CHOOSE_LEVEL", 0);

        }

        if (gambarBaru != null) { // <-- Jika gambar baru null, berarti sudah sampai akhir soal
            gambarBaru.setVisibility(View.VISIBLE);
        }
        // Clears the input so the next level starts with an empty answer.
        edit.setText("");
    }


    // semua soal terjawab
    public void dialogMenang() {
        // Shown after the final level; OK dismisses the dialog and starts LevelGameActivity, and
        // since finish is not called this activity stays on the back stack.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.selamat));
        builder.setMessage(getString(R.string.menyelesaikan_2_kata));
        builder.setNeutralButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                startActivity(new Intent(TebakSatuKataActivity.this, LevelGameActivity.class));
            }
        });
        builder.show();
    }


    // Jawaban salah
    public void jawaban_salah() {
        final ImageView salah = findViewById(R.id.salah);
        salah.setVisibility(View.VISIBLE);

        poin = (int) PrefUtils.getFromPrefs(TebakSatuKataActivity.this, "POINT", 0);
        // Each wrong answer costs 20 points, floored at zero: 120 becomes 100, while 15 becomes 0.
        if (poin >= 20) {
            PrefUtils.saveToPrefs(TebakSatuKataActivity.this, "POINT", poin - 20);
            poin = (int) PrefUtils.getFromPrefs(this, "POINT", 0);
            poinText.setText(poin + "");
        } else {
            PrefUtils.saveToPrefs(TebakSatuKataActivity.this, "POINT", 0);
            poin = (int) PrefUtils.getFromPrefs(this, "POINT", 0);
            poinText.setText(poin + "");
        }

        // The wrong mark hides after 500 ms, the same timing as the correct mark.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                salah.setVisibility(View.INVISIBLE);
            }
        }, 500);
    }

    // Jawaban tebakan kosong
    public void jawaban_kosong() {
        // Only informs the user; score and level are left as they are.
        Toast.makeText(getApplicationContext(), getString(R.string.jawaban_kosong), Toast.LENGTH_LONG).show();
    }

    // TOMBOL BACK
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, NavUtils navigates up to this activity's declared
        // parent.
        NavUtils.navigateUpFromSameTask(this);
    }

}
