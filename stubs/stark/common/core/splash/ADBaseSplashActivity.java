// Stand-in for the stark framework's splash screen base (its ad slot shows no ad).
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {
}
